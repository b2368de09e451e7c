/*
 * Carries the config and ad position data for a half-screen ad row, and maps its ad source to the
 * list view type.
 */
package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;

import f.m.a.a.a.a.AdPositionIdBean;

/**
 * 类说明：广告数据（半屏）
 */
public class AdsHalfItemBean extends CommItemBean {

    public ConfigEntity mConfigEntity;//广告配置对象
    public AdPositionIdBean mAdPositionIdBean; //广告位数据
    public String adSource;

    @Override
    public int getViewType() {
        // Unknown sources share view type 8 with home02_24H. adSource must be set first, because a
        // switch on a null String throws NullPointerException.
        switch (adSource) {
            case "home02_24H":
                return 8;
            case "home02_15day":
                return 9;
            case "home02_lifeindex":
                return 10;
            default:
                return 8;
        }
    }
}
