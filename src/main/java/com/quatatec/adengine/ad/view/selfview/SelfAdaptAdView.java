/*
 * Picks which self-promoted view subclass to build from the ad's position string. info must be
 * non-null because getPosition is called on it. Matching is exact and case-sensitive: for example
 * "haiou_start_hot" yields SelfSplashAdView. Any position not listed falls through to the
 * big-picture info-stream view, so a view is always returned.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 说明：按广告位创建对应的自推View
 */
public class SelfAdaptAdView {

    /**
     * The branches are checked in order, and the first one that matches wins.
     */
    public static BaseSelfAdView createAdView(Activity activity, AdInfo info) {
        BaseSelfAdView view = null;
        if ("haiou_home_insert".equals(info.getPosition()) || "haiou_launcher_insert".equals(info.getPosition())) {
            view = new SelfInteractionPurePicAdView(activity);
        } else if ("haiou_start_cold".equals(info.getPosition()) || "haiou_start_hot".equals(info.getPosition())) {
            view = new SelfSplashAdView(activity);
        } else if ("haiou_15detail_banner".equals(info.getPosition()) || "haiou_airdetail_banner".equals(info.getPosition())
                || "haiou_home_float_banner".equals(info.getPosition())) {
            view = new SelfFloatBannerAdView(activity);
        } else if ("haiou_home_txtlink_300".equals(info.getPosition()) || "haiou_home_rlixiafang_txtlink".equals(info.getPosition())
                || "haiou_15detail_rlixiafang_txtlink".equals(info.getPosition())) {
            view = new SelfTextChainChildAdView(activity);
        } else if ("haiou_home_bottomfloat".equals(info.getPosition())) {
            view = new SelfPurePicView(activity);
        } else if ("haiou_home_topbanner".equals(info.getPosition())) {
            view = new SelfTopBannerAdView(activity);
        } else if ("haiou_home_bottom_insert".equals(info.getPosition())) {
            view = new SelfInteractionAlwaysView(activity);
        } else if ("haiou_hometop".equals(info.getPosition()) || "haiou_desktop".equals(info.getPosition())) {
            view = new SelfFloatPushPicAdView(activity);
        } else if ("haiou_home_left_icon".equals(info.getPosition()) || "haiou_home_incard_icon".equals(info.getPosition())) {
            view = new SelfFloatIconAdView(activity);
        } else {
            // The fallback also covers a null position, since every equals check is called on a
            // literal and fails on null.
            view = new SelfInfoStreamBigPicAdView(activity);
        }
        return view;
    }
}
