/*
 * Translates ad position identifiers and ad agency names into the strings used for statistics
 * reporting. getAdAgency shortens agency names. getPageId maps a position to the page it sits on,
 * and getAdFromSource maps it to an ad-source label. The methods don't call each other. Their only
 * shared state is the mutable static sPageId, which getPageId returns for info positions, so any
 * assignment to it has to happen before that lookup.
 */
package com.quatatec.statistic.xnplus;

import android.text.TextUtils;

public class NPAdUtils {

    /**
     * A mutable, unsynchronized static read by getPageId for every info ad position. With its
     * initial value, those positions report "home_page" until a caller assigns another page id.
     */
    public static String sPageId = "home_page";

    /**
     * Known agency names become short codes. Any other value, including null, is returned
     * unchanged because agency starts as the input. TextUtils.equals tolerates null, so no null
     * check is needed.
     */
    public static String getAdAgency(String adAgency) {
        String agency = adAgency;
        if (TextUtils.equals(adAgency, "chuanshanjia")) {
            agency = "csj";
        } else if (TextUtils.equals(adAgency, "youlianghui")) {
            agency = "ylh";
        } else if (TextUtils.equals(adAgency, "baidu")) {
            // "baidu" maps to itself, so this branch gives the same result as falling through.
            agency = "baidu";
        } else if (TextUtils.equals(adAgency, "midas")) {
            agency = "syh";
        }
        return agency;
    }

    /**
     * Returns "" for a position that is neither listed nor matching the life-ad prefix. A null
     * adPositionId throws NullPointerException from the String switch.
     */
    public static String getPageId(String adPositionId) {
        String pageId = "";
        // Case labels are exact, case-sensitive matches; for example, "haiou_weathervideo_ad1" in
        // lower case matches nothing and yields "".
        switch (adPositionId) {
            case "haiou_appback":
            case "haiou_home_insert":
            case "haiou_24h_below":
            case "haiou_home02_15day":
            case "haiou_home_float_banner":
            case "haiou_home_left_icon":
            case "haiou_home_incard_icon":
            case "haiou_home_topbanner":
            case "haiou_hometop":
            case "haiou_home_bottomfloat":
            case "haiou_home_txtlink_300":
            case "haiou_home_bottom_insert":
            case "haiou_home_outcard_icon":
            case "haiou_home_rlixiafang_txtlink":
            case "haiou_home_title":
            case "haiou_home02_lifeindex":
            case "haiou_homepage_video":
                pageId = "home_page";
                break;
            case "haiou_info_ad1":
            case "haiou_info_ad2":
            case "haiou_info_ad3":
            case "haiou_info_ad4":
            case "haiou_info_ad5":
            case "haiou_15dayinfo_ad1":
            case "haiou_15dayinfo_ad2":
            case "haiou_15dayinfo_ad3":
            case "haiou_15dayinfo_ad4":
            case "haiou_15dayinfo_ad5":
            case "haiou_airinfo_ad1":
            case "haiou_airinfo_ad2":
            case "haiou_airinfo_ad3":
            case "haiou_airinfo_ad4":
            case "haiou_airinfo_ad5":
                // Info positions have no fixed page: the result is whatever sPageId holds at call
                // time, so the same position reports different pages depending on its last
                // assignment.
                pageId = sPageId;
                break;
            case "haiou_weathervideo_AD1":
            case "haiou_weathervideo_AD2":
                pageId = "forecast_video";
                break;
            case "haiou_airquality_healthy":
            case "haiou_airquality_15day":
            case "haiou_airdetail_banner":
                pageId = "airquality_page";
                break;
            case "haiou_15day_airquality":
            case "haiou_15day_calendar":
            case "haiou_15detail_banner":
            case "haiou_15detail_rlixiafang_txtlink":
                pageId = "15day_page";
                break;
            case "haiou_setcity_bottom":
                pageId = "editcity_page";
                break;
            case "haiou_addcity_banner":
                pageId = "addctiy_page";
                break;
            case "haiou_tab_kuaishou1":
            case "haiou_tab_kuaishou2":
                pageId = "video_show";
                break;
            case "haiou_lockscreen":
                pageId = "lock_screen_page";
                break;
            case "haiou_launcher_insert":
            case "haiou_desktop":
                pageId = "desk_page";
                break;
            case "haiou_start_cold":
            case "haiou_start_hot":
                pageId = "start_page";
                break;
        }

        // Life index ad positions carry a numeric suffix and belong to the home page
        if(adPositionId.startsWith("haiou_home02_lifead")){
            pageId = "home_page";
        }
        return pageId;
    }

    /**
     * 获取广告来源
     */
    public static String getAdFromSource(String source, String adFrom) {
        // Starts from the caller's adFrom so that cases ending in a bare break return it as given.
        // Every other listed case replaces it, and the default clears it.
        String mAdFrom = adFrom;
        // A null source throws NullPointerException. Unlike getPageId there is no prefix fallback,
        // so life-ad positions such as "haiou_home02_lifead3" reach the default and yield "".
        switch (source) {
            case "haiou_start_cold":
                mAdFrom = "start_cold";
                break;
            case "haiou_start_hot":
                mAdFrom = "start_hot";
                break;
            case "haiou_appback":
                mAdFrom = "home_back";
                break;
            case "haiou_home_insert":
                mAdFrom = "home_insert";
                break;
            case "haiou_launcher_insert":
                mAdFrom = "desk_insert";
                break;
            case "haiou_lockscreen":
                mAdFrom = "desk_lock";
                break;
            case "haiou_24h_below":
                mAdFrom = "home02_24H";
                break;
            case "haiou_home02_15day":
                mAdFrom = "home02_15day";
                break;
            case "haiou_home_float_banner":
            // Three different icon positions collapse onto one label, so reports can't tell them
            // apart by adFrom alone; getPageId still places all three on the home page.
            case "haiou_home_left_icon":
            case "haiou_home_incard_icon":
                mAdFrom = "home_icon";
                break;
            case "haiou_home02_lifeindex":
                mAdFrom = "home02_lifeindex";
                break;
            case "haiou_setcity_bottom":
                mAdFrom = "editcity_bottom";
                break;
            case "haiou_airquality_healthy":
                mAdFrom = "airquality_healthy";
                break;
            case "haiou_airquality_15day":
                mAdFrom = "airquality_15day";
                break;
            case "haiou_15day_airquality":
                mAdFrom = "15day_airquality";
                break;
            case "haiou_15day_calendar":
                mAdFrom = "15day_calendar";
                break;
            case "haiou_info_ad1":
            case "haiou_info_ad2":
            case "haiou_info_ad3":
            case "haiou_info_ad4":
            case "haiou_info_ad5":
            case "haiou_15dayinfo_ad1":
            case "haiou_15dayinfo_ad2":
            case "haiou_15dayinfo_ad3":
            case "haiou_15dayinfo_ad4":
            case "haiou_15dayinfo_ad5":
            case "haiou_airinfo_ad1":
            case "haiou_airinfo_ad2":
            case "haiou_airinfo_ad3":
            case "haiou_airinfo_ad4":
            case "haiou_airinfo_ad5":
            case "haiou_tab_kuaishou1":
            case "haiou_tab_kuaishou2":
                // Info (home, 15-day and air) and kuaishou positions keep the adFrom the caller
                // passed, unlike unknown sources, which clear it.
                break;
            case "haiou_15detail_banner":
                mAdFrom = "15day_icon";
                break;
            case "haiou_airdetail_banner":
                mAdFrom = "airquality_icon";
                break;
            case "haiou_home_topbanner":
                mAdFrom = "home_fixed_topbanner";
                break;
            case "haiou_hometop":
                mAdFrom = "home_topbanner";
                break;
            case "haiou_home_txtlink_300":
                mAdFrom = "home_text";
                break;
            case "haiou_home_bottomfloat":
                mAdFrom = "home_bottom_float";
                break;
            case "haiou_home_bottom_insert":
                mAdFrom = "home_bottom_insert";
                break;
            case "haiou_home_rlixiafang_txtlink":
                mAdFrom = "home02_calendar_text";
                break;
            case "haiou_15detail_rlixiafang_txtlink":
                mAdFrom = "15day_calendar_text";
                break;
            case "haiou_weathervideo_AD1":
                mAdFrom = "weathervideo_AD1";
                break;
            case "haiou_weathervideo_AD2":
                mAdFrom = "weathervideo_AD2";
                break;
            case "haiou_desktop":
                mAdFrom = "desk_topbanner";
                break;
            // Any unlisted source, including case variants of listed ones, yields an empty string
            // rather than the caller's adFrom.
            default:
                mAdFrom = "";
                break;
        }
        // The result can be null only when source is an info or kuaishou position and adFrom was
        // null.
        return mAdFrom;
    }

}
