/*
 * Holds the app's parsed configuration as one process-wide instance and serves ad and operation
 * slot settings from it. Each list or bean field is filled either by its setter or, on first read,
 * from the JSON that getConfigBean parses on every call. Once a non-null value is stored it is
 * returned without re-reading, so later changes to the stored JSON are not seen unless a setter
 * replaces the value. getOpenConfigBean is the hub: each slot getter returns one field of the bean
 * it yields, so they all share its lazy load.
 */
package com.quatatec.adengine.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.bean.ConfigEntity;

import f.j.a.h.v;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 保存在sp里的信息
 */
public class AppConfig {
    /**
     * Public and non-final, so outside writes bypass the setters; null means not yet loaded and
     * makes getStartConfigList consult getConfigBean.
     */
    public List<ConfigBean.StartConfigBean> startConfigList;
    public List<ConfigEntity.AttributeMapBean> homeTopRightDeploy;//主页顶部右侧位置配置列表
    public ConfigBean.OpenConfigBean openConfigBean; //开屏配置
    public List<ConfigEntity.AttributeMapBean> prediction;//预告推送配置信息列表
    /**
     * Returns the instance held by AppHolder; the JVM creates it when AppHolder is first
     * initialised, which happens on the first call here.
     */
    public static AppConfig getInstance() {
        return AppHolder.INSTANCE;
    }

    private AppConfig() {
    }

    private static class AppHolder {
        public static AppConfig INSTANCE = new AppConfig();
    }

    /**
     * Setters replace the stored value outright; passing null to setOpenConfigBean,
     * setStartConfigList or setPredictionList makes the matching getter fall back to the parsed
     * JSON on its next call.
     */
    public void setOpenConfigBean(ConfigBean.OpenConfigBean openConfigBean) {
        this.openConfigBean = openConfigBean;
    }

    public void setStartConfigList(List<ConfigBean.StartConfigBean> startConfigList) {
        this.startConfigList = startConfigList;
    }

    public void setHomeTopRightList(List<ConfigEntity.AttributeMapBean> homeTopRightDeploy) {
        this.homeTopRightDeploy = homeTopRightDeploy;
    }

    public void setPredictionList(List<ConfigEntity.AttributeMapBean> prediction) {
        this.prediction = prediction;
    }


    /**
     * Lazily loads prediction from the parsed bean. When no JSON is stored, an empty list is
     * returned but not kept, so each later call parses again; when the bean exists but its
     * prediction is null, null is stored and returned.
     */
    public List<ConfigEntity.AttributeMapBean> getPredictionList() {
        if (prediction == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ArrayList<>();
            }
            prediction = configBean.prediction;
        }
        return prediction;
    }

    /**
     * Same pattern as getPredictionList, for startConfig: no stored JSON gives a fresh empty list
     * on every call, while stored JSON that lacks startConfig gives null.
     */
    public List<ConfigBean.StartConfigBean> getStartConfigList() {
        if (startConfigList == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ArrayList<>();
            }
            startConfigList = configBean.startConfig;
        }
        return startConfigList;
    }

    /**
     * Parses anew on every call, with no caching. Returns null when the lookup on "Config_Data"
     * yields an empty string; malformed text makes Gson throw JsonSyntaxException up to the
     * caller.
     */
    public ConfigBean getConfigBean() {
        String cacheConfig = v.a("Config_Data", "");
        return !TextUtils.isEmpty(cacheConfig) ? new Gson().fromJson(cacheConfig, ConfigBean.class) : null;
    }

    /**
     * Never returns null. With no stored JSON it hands back a new empty bean that is not kept;
     * with JSON but no openConfig it stores a new empty bean, so later calls stop re-parsing.
     */
    public ConfigBean.OpenConfigBean getOpenConfigBean() {
        if (openConfigBean == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ConfigBean.OpenConfigBean();
            }
            openConfigBean = configBean.openConfig;
            if (openConfigBean == null) {
                openConfigBean = new ConfigBean.OpenConfigBean();
            }
        }
        return openConfigBean;
    }

    /**
     * Each slot getter below returns one field of getOpenConfigBean(), so it never dereferences a
     * null bean; it returns whatever that field holds.
     */
    public ConfigEntity getSplashEntity() {
        return getOpenConfigBean().ad_splash;
    }

    public ConfigEntity getSplashHotEntity() {
        return getOpenConfigBean().ad_splash_hot;
    }

    public ConfigEntity getHomeInteractionEntity() {
        return getOpenConfigBean().ad_home_interaction;
    }

    public ConfigEntity getInfomaitonsEntity() {
        return getOpenConfigBean().ad_infomaitons;
    }

    public ConfigEntity getInfoOneEntity() {
        return getOpenConfigBean().ad_info1;
    }

    public ConfigEntity getInfoTwoEntity() {
        return getOpenConfigBean().ad_info2;
    }

    public ConfigEntity getInfoThreeEntity() {
        return getOpenConfigBean().ad_info3;
    }

    public ConfigEntity getInfoFourEntity() {
        return getOpenConfigBean().ad_info4;
    }

    public ConfigEntity getInfoFiveEntity() {
        return getOpenConfigBean().ad_info5;
    }

    public ConfigEntity getOperateHomeRightTopEntity() {
        return getOpenConfigBean().operate_home_right_top;
    }

    /**
     * Reads operate_right_top_newversion, not a plain operate_right_top field.
     */
    public ConfigEntity getOperateRightTopEntity() {
        return getOpenConfigBean().operate_right_top_newversion;
    }

    public ConfigEntity getOperateLeftdownEntity() {
        return getOpenConfigBean().operate_leftdown;
    }


    public ConfigEntity getCmGamesEntity() {
        return getOpenConfigBean().cm_games;
    }

    public ConfigEntity getOperateFloatingWindowEntity() {
        return getOpenConfigBean().operate_floating_window_newversion;
    }

    public ConfigEntity getDeskInteractionEntity() {
        return getOpenConfigBean().ad_desktop_interaction;
    }

    public ConfigEntity getDay15DetailEntity() {
        return getOpenConfigBean().ad_day15_detail;
    }

    public ConfigEntity getOperateCalenderEntity() {
        return getOpenConfigBean().operate_calender;
    }

    public ConfigEntity getAqiLifeEntity() {
        return getOpenConfigBean().ad_aqi_life;
    }

    public ConfigEntity getOperateAqiLifeEntity() {
        return getOpenConfigBean().operate_aqi_life;
    }

    public ConfigEntity getOperateTyphoonEntity() {
        return getOpenConfigBean().operate_typhoon;
    }

    public ConfigEntity getLiveWeatherEntity() {
        return getOpenConfigBean().ad_live_weather;
    }

    public ConfigEntity getOperateTabScreenEntity() {
        return getOpenConfigBean().operate_tab_screen;
    }

    public ConfigEntity getHour24Day15Entity() {
        return getOpenConfigBean().ad_hour24_day15;
    }

    public ConfigEntity getOperateVoiceUpEntity() {
        return getOpenConfigBean().operate_voice_up;
    }

    /**
     * Reads ad_weather_forecast_above; the getter name drops the _above part.
     */
    public ConfigEntity getWeatherForecastEntity() {
        return getOpenConfigBean().ad_weather_forecast_above;
    }

    public ConfigEntity getOperateDeskInteraction() {
        return getOpenConfigBean().operate_desk_interaction;
    }

    public ConfigEntity getMainLeftDownEntity() {
        return getOpenConfigBean().ad_main_left_down;
    }
}
