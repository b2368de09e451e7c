/*
 * Defines the string ids of ad positions as constants. Every value except ZHUGE_HOME2_FLOAT_BOTTOM
 * is IDENTY joined to a suffix. These are constant expressions, so javac copies the final strings
 * into each class that uses them, and such classes must be recompiled after a value changes.
 */
package com.quatatec.adengine.constant;

/**
 * desc   : 广告名称
 */
public interface AdPositionName {

    /**
     * Shared prefix; changing it renames every prefixed id at once, so ZHUGE_START_COLD would no
     * longer be "haiou_start_cold".
     */
    String IDENTY = "haiou_";
    /**
     * As an example of a derived key, passing this id to InitBaseConfig.openAdTimeOut reads
     * "AD_SDK_CONFIG_INFO_haiou_start_cold".
     */
    String ZHUGE_START_COLD = IDENTY + "start_cold"; // 开屏广告-冷启动
    String ZHUGE_START_HOT = IDENTY + "start_hot"; // 开屏广告-热启动
    String ZHUGE_HOME_LEFT_ICON = IDENTY + "home_left_icon"; // 首页左上角图标广告
    String ZHUGE_HOME_VOICE_RIGHT_ICON = IDENTY + "home_incard_icon"; // 语音播报右侧图标广告
    String ZHUGE_HOME_OUTCARD_ICON = IDENTY + "home_outcard_icon"; // 首页卡片下面icon
    String ZHUGE_APPBACK = IDENTY + "appback"; // 从后台进入app的弹窗广告

    String ZHUGE_TAB_KUAISHOU_01 = IDENTY + "tab_kuaishou1"; // 快手广告位序号01
    String ZHUGE_TAB_KUAISHOU_02 = IDENTY + "tab_kuaishou2"; // 快手广告位序号02
    String ZHUGE_HOMEPAGE_VIDEO = IDENTY + "homepage_video"; // 首页顶部一段视频

    String ZHUGE_HOME_FLOAT_BANNER = IDENTY + "home_float_banner"; // 滚动条广告位
    String ZHUGE_HOME02_15DAY = IDENTY + "home02_15day"; // 首页15天预测
    String ZHUGE_HOME02_LIFEINDEX = IDENTY + "home02_lifeindex"; // 首页生活指数位
    /**
     * The value is "haiou_24h_below"; unlike the other ZHUGE_HOME02_ ids it has no home02_ part,
     * so a search by that fragment misses it.
     */
    String ZHUGE_HOME02_24H = IDENTY + "24h_below"; // 24小时预报下面广告位
    /**
     * The value is "haiou_home02_lifead", a different string from the lifeindex id above.
     */
    String ZHUGE_HOME02_LIFEAD = IDENTY + "home02_lifead";
    String ZHUGE_DESK_TOP_FLOAT_PUSH = IDENTY + "desktop"; // 桌面中部靠上
    String ZHUGE_HOME_TOP_FLOAT_PUSH = IDENTY + "hometop"; // 首页顶部浮动push广告位
    String ZHUGE_HOME_INSERT = IDENTY + "home_insert"; // 首页插屏
    String ZHUGE_HOME_TITLE = IDENTY + "home_title"; // 首页拼音搜索
    String ZHUGE_HOME_BOTTOM_FLOAT = IDENTY + "home_bottomfloat"; // 首页底部通栏浮动icon

    String ZHUGE_INFO_AD1 = IDENTY + "info_ad1"; // 资讯页 资讯广告位1
    String ZHUGE_INFO_AD2 = IDENTY + "info_ad2"; // 资讯页 小图右侧三个icon第一个广告位
    String ZHUGE_INFO_AD3 = IDENTY + "info_ad3"; // 资讯页 个推
    String ZHUGE_INFO_AD4 = IDENTY + "info_ad4"; // 资讯页 小图右侧三个icon 第二个广告位
    String ZHUGE_INFO_AD5 = IDENTY + "info_ad5"; // 资讯页 文章信息流广告位

    /**
     * These suffixes use upper-case AD1 and AD2 while the info ids use lower-case ad1 to ad5, so
     * the strings differ in case as well as in wording.
     */
    String ZHUGE_WEATHER_VIDEO_AD1 = IDENTY + "weathervideo_AD1"; // 直播气象 直播天气视频icon广告1
    String ZHUGE_WEATHER_VIDEO_AD2 = IDENTY + "weathervideo_AD2"; // 直播气象 直播天气视频icon广告2
    String ZHUGE_HOME_TOP_BANNER = IDENTY + "home_topbanner";// 首页顶部banner广告位

    String ZHUGE_ADDCITY_BANNER = IDENTY + "addcity_banner";// 添加城市滚动条广告位
    String ZHUGE_SETCITY_BOTTOM = IDENTY + "setcity_bottom";// 设置城市列表广告位
    /**
     * The only id not built from IDENTY: its value is the literal "zhuge_home2_float_bottom", so
     * changing the prefix leaves it unchanged.
     */
    String ZHUGE_HOME2_FLOAT_BOTTOM = "zhuge_home2_float_bottom";// 首页底部关闭icon悬浮广告位

    // 首页预测详情页广告位
    String ZHUGE_WEATHER_BELOW_CALENDAR_TEXT_CHAIN = IDENTY + "15detail_rlixiafang_txtlink";// 预测七日概括位文字链广告位
    String ZHUGE_15DAY_DETAIL = IDENTY + "15detail_banner";// 预测详情页滚动条位
    String ZHUGE_15DAY_AIRQUALITY = IDENTY + "15day_airquality";// 空气质量广告位
    String ZHUGE_15DAY_CALENDAR = IDENTY + "15day_calendar";// 近期预测日历位

    String ZHUGE_MAIN_BELOW_CALENDAR_TEXT_CHAIN = IDENTY + "home_rlixiafang_txtlink";// 首页预测七日概括位文字链广告位

    /**
     * Five ids that differ only in their trailing digit; the air-quality ids below follow the same
     * 1 to 5 numbering.
     */
    String ZHUGE_15DAY_INFO_AD1 = IDENTY + "15dayinfo_ad1";// 预测资讯位
    String ZHUGE_15DAY_INFO_AD2 = IDENTY + "15dayinfo_ad2";// 预测资讯位
    String ZHUGE_15DAY_INFO_AD3 = IDENTY + "15dayinfo_ad3";// 预测资讯位
    String ZHUGE_15DAY_INFO_AD4 = IDENTY + "15dayinfo_ad4";// 预测资讯位
    String ZHUGE_15DAY_INFO_AD5 = IDENTY + "15dayinfo_ad5";// 预测资讯位

    // 空气质量广告位
    String ZHUGE_AIR_INFO_AD1 = IDENTY + "airinfo_ad1";// 空气质量信息流资讯位
    String ZHUGE_AIR_INFO_AD2 = IDENTY + "airinfo_ad2";// 空气质量信息流资讯位
    String ZHUGE_AIR_INFO_AD3 = IDENTY + "airinfo_ad3";// 空气质量信息流资讯位
    String ZHUGE_AIR_INFO_AD4 = IDENTY + "airinfo_ad4";// 空气质量信息流资讯位
    String ZHUGE_AIR_INFO_AD5 = IDENTY + "airinfo_ad5";// 空气质量信息流资讯位
    String ZHUGE_AIR_DETAIL = IDENTY + "airdetail_banner";// 空气质量详情滚动条位

    String ZHUGE_LAUNCHER_INSERT = IDENTY + "launcher_insert";// 新前插屏
    String ZHUGE_AIRQUALITY_15DAY = IDENTY + "airquality_15day";// 空气质量详情页面15日预测广告
    String ZHUGE_AIRQUALITY_HEALTHY = IDENTY + "airquality_healthy";// 空气质量详情页面健康对策详情广告
    String ZHUGE_LOCKSCREEN = IDENTY + "lockscreen";// 新锁屏

    String ZHUGE_HOME_BOTTOM_INSERT = IDENTY + "home_bottom_insert";// 底部插屏

    /**
     * The value "haiou_home_txtlink_300" ends in a number, unlike the other text-link ids, which
     * end in _txtlink.
     */
    String ZHUGE_HOME_ICON_TEXT_CHAIN = IDENTY + "home_txtlink_300"; // 首页次日预报下面的图标文字链广告
}
