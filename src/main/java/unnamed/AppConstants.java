/*
 * Holds the app's build and service settings as public static final fields: identifiers, keys,
 * base URLs, version data and boolean switches. Since every field is a primitive or String
 * constant, javac copies the values into each class that reads them, so a change here takes effect
 * in a caller only after that caller is recompiled.
 */
package unnamed;

/**
 * Final and without instance state, it serves only as a namespace for the constants below.
 */
public final class AppConstants {
    public static final String PARTNER_CODE = "1311";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    /**
     * The boolean switches are compile-time constants, so an if statement guarded by one of these
     * false values can be dropped from the compiled caller instead of being tested at run time.
     */
    public static final boolean IS_NET_DEBUG = false;
    public static final String PACKAGE_NAME = "com.haiou.weather";
    public static final String QQ_OPEN_APP_ID = "YOUR_QQ_APP_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String QQ_DOWNLOAD_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.yitong.weather";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_KEY";

    public static final String PLATFORM_TYPE = "7";
    public static final boolean IS_SPLASH_ENABLED = false;
    public static final String CHANNEL_NAME = "haiou";
    public static final String MOB_APP_KEY = "YOUR_MOB_APP_KEY";
    public static final String MOB_APP_SECRET = "YOUR_MOB_APP_SECRET";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String SSPMYD_CODE = "sjtq_sspmyd";
    public static final String AD_PLATFORM_ID = "3282";
    /**
     * The yidian and xiaoman base URLs also appear as separate literals in HttpInitializer, so
     * editing one of these constants alone leaves the registered request domains unchanged.
     */
    public static final String XIAOMAN_BASE_URL = "https://saas.hixiaoman.com/";
    public static final String XIAOMAN_APP_KEY = "YOUR_XIAOMAN_APP_KEY";
    public static final String XIAOMAN_APP_SECRET = "YOUR_XIAOMAN_APP_SECRET";
    public static final String YIDIAN_BASE_URL = "https://o.go2yd.com/open-api/op1065/";
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static final boolean IS_DEBUG = false;
    public static final String APPLICATION_ID = "com.pelvivel.jk.weather";
    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.pelvivel.jk.weather";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "3.0";
    public static final boolean IS_TEST = false;
    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String CHANNEL_CODE = "7";
    public static final String STATS_APP_KEY = "YOUR_STATS_APP_KEY";
    public static final String PUSH_APP_KEY = "YOUR_PUSH_APP_KEY";
    public static final String STATS_APP_KEY_BACKUP = "YOUR_STATS_APP_KEY";
    public static final String SHARE_APP_ID = "YOUR_SHARE_APP_ID";
    public static final String SHARE_SECRET = "YOUR_SHARE_SECRET";
    public static final boolean IS_ANALYTICS_ENABLED = false;
    public static final String URL_PREFIX = "haiou_";
    public static final boolean IS_CRASH_REPORT_ENABLED = false;
    /**
     * SOURCE_PARAM is written out by hand as source= followed by the same text as SOURCE_NAME, not
     * built from it, so the two must be changed together.
     */
    public static final String SOURCE_PARAM = "source=haiouV3_0";
    public static final String SOURCE_NAME = "haiouV3_0";
    public static final boolean IS_AB_TEST = false;
    public static final boolean IS_OFFLINE_MODE = false;
    public static final String TENCENT_APP_ID = "YOUR_TENCENT_APP_ID";
    public static final boolean IS_PERMISSION_CHECK = false;
    public static final String AD_POSITION_ID = "103214";
    public static final String AD_SLOT_ID = "131101";
}
