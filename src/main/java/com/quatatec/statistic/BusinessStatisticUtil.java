/*
 * Builds and sends operation-slot statistics. Each business* method turns a ParameterDataBean into
 * JSON with Gson, logs it under TAG and hands it to NiuDataAPI as a named event or click. The two
 * getAdInfoFromSource overloads translate raw ad keys into the page and position strings used in
 * reports, and raw platform names into short supplier codes. The mutable static staFromType is
 * shared state read during position mapping, so a caller that wants info ads attributed to another
 * page must set it before mapping.
 */
package com.quatatec.statistic;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONObject;

public class BusinessStatisticUtil {

    /**
     * Log tag used by all four tracking methods, so filtering on it shows every payload sent.
     */
    public static final String TAG = "TrackNiuDataHelper";

    /**
     * Numbered slot positions as the strings "1" to "6"; they are strings, not ints, so they can
     * go straight into the String fields of ParameterDataBean.
     */
    public interface OperatePos{
        String HOME_POS1 = "1";
        String HOME_POS2 = "2";
        String HOME_POS3 = "3";
        String HOME_POS4 = "4";
        String HOME_POS5 = "5";
        String HOME_POS6 = "6";
    }

    public interface OperateName{

        String START_COLD = "start_cold";
        String START_HOT = "start_hot";

        String HOME_INSERT = "home_insert";
        String DESK_INSERT = "desk_insert";
        String LEFT_BOTTOM = "left_bottom";

        String HOME_ICON = "home_icon";

        String CITY_TOP_BANNER = "top_banner";
        String LIFE_BANNER = "lifeindex_banner";
        String LIFE_INDEX = "lifeindex";
    }

    /**
     * Page identifiers reported as the page part of an ad. INFORMATION_PAGE and HOME_PAGE hold the
     * same value, so events tagged with either are reported under one page.
     */
    public interface AdPage{

        String START_PAGE = "start_page";
        String HOME_PAGE = "home_page";
        String HOME02_PAGE = "home02_page";
        String FIFTEEN_DAY_PAGE = "15day_page";
        String DAYS15_PAGE = "15days_page";
        String INFORMATION_PAGE = "home_page";
        String DESK_PAGE = "desk";
        String REALTIME_PAGE = "realtime_page";
        String ADD_CITY_PAGE = "addctiy_page";
    }

    /**
     * Non-final static, so it can be reassigned at runtime; it supplies the default value of
     * staFromType.
     */
    public static String HOME_PAGE = AdPage.HOME_PAGE;
    /**
     * Holds FIFTEEN_DAY_PAGE ("15day_page"), not AdPage.DAYS15_PAGE. It is the page returned for
     * the haiou_15dayinfo_ad keys.
     */
    public static String DAYS15_PAGE = AdPage.FIFTEEN_DAY_PAGE;
    public static String AIR_QUALITY_PAGE = "airquality_page";

    /**
     * Page reported for the haiou_info_ad keys, read each time the mapping runs. It starts as the
     * home page and keeps whatever value a caller last stored until the next change.
     */
    public static String staFromType = HOME_PAGE;

    /**
     * Reports the outcome of a slot request. The flow of serialize, parse, log and send is shared
     * by all four business* methods; they differ only in event code, name and the NiuDataAPI call.
     */
    public static void businessRequerstResult(ParameterDataBean data) {
        try {
            // Gson writes the public fields under their own names (bus_title, bus_position_id,
            // ...) and by default leaves out null fields, so those keys are absent rather than
            // null.
            String json = new Gson().toJson(data);
            // Re-parsing the Gson string gives the JSONObject form that the NiuDataAPI calls take.
            JSONObject object = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位请求状态; eventCode: business_requerst_result; json: " + json);
            NiuDataAPI.trackEvent("business_requerst_result", "运营位请求状态", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void businessShow(ParameterDataBean data) {
        try {
            String json = new Gson().toJson(data);
            JSONObject object = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位展现; eventCode: business_show; json: " + json);
            NiuDataAPI.trackEvent("business_show", "运营位展现", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses trackClick rather than trackEvent, as does businessClose, while request and show use
     * trackEvent.
     */
    public static void businessClick(ParameterDataBean data) {
        try {
            String json = new Gson().toJson(data);
            JSONObject object = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位点击; eventCode: business_click; json: " + json);
            NiuDataAPI.trackClick("business_click", "运营位点击", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void businessClose(ParameterDataBean data) {
        try {
            String json = new Gson().toJson(data);
            JSONObject object = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位关闭; eventCode: business_close; json: " + json);
            NiuDataAPI.trackClick("business_close", "运营位关闭", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payload for every slot event. Each public field becomes one key in the tracked JSON, so
     * renaming a field changes the reported key.
     */
    public static class ParameterDataBean {
        /**
         * 运营位标题
         */
        public String bus_title;
        /**
         * 运营位ID
         */
        public String bus_position_id;
        /**
         * 运营位跳转链接
         */
        public String bus_h5;
        /**
         * 请求类型
         */
        public String bus_request_type;
        /**
         * 运营位的运营ID
         */
        public String bus_id;
        /**
         * 请求头
         */
        public String bus_head;
        /**
         * 运营ID
         */
        public String bus_agency;
        /**
         * 当前请求的页面ID
         */
        public String current_page_id;
        /**
         * 请求状态
         */
        public String request_result;
        /**
         * 运营优先级
         */
        public String bus_priority;


        /**
         * Shorter form for callers without a request type or priority: it delegates with "" for
         * bus_request_type and bus_priority, so those keys are still sent, with empty values.
         */
        public ParameterDataBean(String bus_title, String bus_position_id, String bus_h5, String bus_id, String bus_head, String bus_agency, String current_page_id,
                                 String request_result) {

            this(bus_title, bus_position_id, bus_h5, "", bus_id, bus_head, bus_agency, current_page_id, request_result, "");
        }

        /**
         * Stores each argument unchanged in the field of the same name, with no checks; nulls are
         * kept and later left out by Gson.
         */
        public ParameterDataBean(String bus_title, String bus_position_id, String bus_h5, String bus_request_type, String bus_id, String bus_head,
                                 String bus_agency, String current_page_id, String request_result, String bus_priority) {
            this.bus_title = bus_title;
            this.bus_position_id = bus_position_id;
            this.bus_h5 = bus_h5;
            this.bus_request_type = bus_request_type;
            this.bus_id = bus_id;
            this.bus_head = bus_head;
            this.bus_agency = bus_agency;
            this.current_page_id = current_page_id;
            this.request_result = request_result;
            this.bus_priority = bus_priority;
        }
    }

    /**
     * 获取广告的全部信息  页面 广告 位置
     *
     * @param position 全部广告的位置
     * @param page     未映射位置时沿用的位置
     * @return 页面，位置
     */
    public static String[] getAdInfoFromSource(String position, String page) {
        // Both start empty, so an unmatched position returns {"", ""} instead of null.
        String operatePosition = "";
        String operatePage = "";
        // A switch on a String throws NullPointerException when position is null, before any case
        // is tried.
        switch (position) {
            case "haiou_start_cold":
                operatePage = AdPage.START_PAGE;
                operatePosition = "start_cold";
                break;
            case "haiou_start_hot":
                operatePage = AdPage.START_PAGE;
                operatePosition = "start_hot";
                break;
            case "haiou_home_insert":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_insert";
                break;
            case "haiou_desktop":
                operatePage = "desk_page";
                operatePosition = "desk_topbanner";
                break;
            case "haiou_launcher_insert":
                operatePage = "desk_page";
                operatePosition = "desk_insert";
                break;
            case "haiou_lockscreen":
                operatePage = "desk_page";
                operatePosition = "desk_lock";
                break;
            case "haiou_appback":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_back";
                break;
            case "haiou_setcity_bottom":
                operatePage = "addcity_page";
                operatePosition = "editcity_bottom";
                break;
            case "haiou_addcity_banner":
                operatePage = AdPage.ADD_CITY_PAGE;
                operatePosition = "top_banner";
                break;
            case "haiou_24h_below":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home02_24H";
                break;
            case "haiou_home02_15day":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home02_15day";
                break;
            case "haiou_home02_lifeindex":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home02_lifeindex";
                break;
            case "haiou_airquality_healthy":
                operatePage = "airquality_page";
                operatePosition = "airquality_healthy";
                break;
            case "haiou_airquality_15day":
                operatePage = "airquality_page";
                operatePosition = "airquality_15day";
                break;
            case "haiou_15day_airquality":
                operatePage = AdPage.FIFTEEN_DAY_PAGE;
                operatePosition = "15day_airquality";
                break;
            case "haiou_15day_calendar":
                operatePage = AdPage.FIFTEEN_DAY_PAGE;
                operatePosition = "15day_calendar";
                break;
            // For these keys the page argument is returned as the position. For example
            // ("haiou_15dayinfo_ad2", "x") gives {"15day_page", "x"}.
            case "haiou_15dayinfo_ad1":
            case "haiou_15dayinfo_ad2":
            case "haiou_15dayinfo_ad3":
            case "haiou_15dayinfo_ad4":
            case "haiou_15dayinfo_ad5":
                operatePage = DAYS15_PAGE;
                operatePosition = page;
                break;
            // The page comes from staFromType at call time. For example ("haiou_info_ad3",
            // "info_3") with the default gives {"home_page", "info_3"}.
            case "haiou_info_ad1":
            case "haiou_info_ad2":
            case "haiou_info_ad3":
            case "haiou_info_ad4":
            case "haiou_info_ad5":
                operatePage = staFromType;
                operatePosition = page;
                break;
            case "haiou_airinfo_ad1":
            case "haiou_airinfo_ad2":
            case "haiou_airinfo_ad3":
            case "haiou_airinfo_ad4":
            case "haiou_airinfo_ad5":
                operatePage = AIR_QUALITY_PAGE;
                operatePosition = page;
                break;
            case "haiou_15detail_banner":
                operatePage = AdPage.FIFTEEN_DAY_PAGE;
                operatePosition = "15day_icon";
                break;
            case "haiou_airdetail_banner":
                operatePage = "airquality_page";
                operatePosition = "airquality_icon";
                break;
            case "haiou_home_float_banner":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_icon";
                break;
            case "haiou_home_topbanner":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_fixed_topbanner";
                break;
            // Like haiou_home_float_banner and haiou_home_left_icon, this maps to
            // home_page/home_icon, so reports cannot tell these three keys apart.
            case "haiou_home_incard_icon":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_icon";
                break;

            case "haiou_home_rlixiafang_txtlink":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home02_calendar_text";
                break;

            case "haiou_15detail_rlixiafang_txtlink":
                operatePage = AdPage.FIFTEEN_DAY_PAGE;
                operatePosition = "15day_calendar_text";
                break;

            case "haiou_hometop":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_topbanner";
                break;
            case "haiou_home_left_icon":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_icon";
                break;
            case "haiou_home_txtlink_300":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_text";
                break;
            case "haiou_home_bottomfloat":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_bottom_float";
                break;
            case "haiou_home_bottom_insert":
                operatePage = AdPage.HOME_PAGE;
                operatePosition = "home_bottom_insert";
                break;
            // Both tab keys report under video_page and reuse the page argument as the position.
            case "haiou_tab_kuaishou1":
            case "haiou_tab_kuaishou2":
                operatePage = "video_page";
                operatePosition = page;
                break;
            case "haiou_weathervideo_AD1":
                operatePage = "forecast_video";
                operatePosition = "weathervideo_AD1";
                break;
            case "haiou_weathervideo_AD2":
                operatePage = "forecast_video";
                operatePosition = "weathervideo_AD2";
                break;
            // Unknown keys keep the empty defaults; the page argument is not used here.
            default:
                break;
        }
        // Element 0 is always the page and element 1 the position, and callers read the pair in
        // that order.
        String[] pageAndPosition = new String[2];
        pageAndPosition[0] = operatePage;
        pageAndPosition[1] = operatePosition;
        return pageAndPosition;
    }

    /**
     * 获取广告的供应商   不在关联表里面的将直接返回，有变化的将转换
     *
     * @param source 广告平台
     * @return 广告供应商
     */
    public static String getAdInfoFromSource(String source) {
        String adSource;

        // TextUtils.equals tolerates null. A null source matches no branch and is returned as null
        // by the final else.
        if (TextUtils.equals(source, "chuanshanjia")) {
            adSource = "csj";
        } else if (TextUtils.equals(source, "youlianghui")) {
            adSource = "ylh";
        } else if (TextUtils.equals(source, "baidu")) {
            adSource = "baidu";
        } else if (TextUtils.equals(source, "midas")) {
            adSource = "syh";
        } else {
            // Names not listed are returned unchanged, so supplier codes for new platforms equal
            // their raw names.
            adSource = source;
        }

        return adSource;
    }

}
