/*
 * Static helpers for native ad objects from several ad SDKs, handled either raw or wrapped in
 * AdInfo, which carries a source string and a position string. The title and description checks,
 * and the title/type pair built for reporting, branch on the source string to reach the matching
 * SDK object. Position checks compare AdInfo.getPosition() against fixed position strings to pick
 * a display style or decide whether a show check applies. The close button wired by setFeedAdStyle
 * leads to statisticClose, which hides the view and records the close time under a key built by
 * getCloseKey.
 */
package com.quatatec.adengine.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mobad.feeds.NativeResponse;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.http.utils.LogUtils;
import com.xnad.sdk.ad.entity.SelfRenderBean;

import f.j.a.h.v;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class AdsUtils {
    /**
     * Log tag prefix; requestAdOverTime logs under it.
     */
    public static final String TAG = "QuatatecAdSdk-->";

    /**
     * Returns true for a null list as well as an empty one, so callers need only one check.
     */
    public static boolean isListNullOrEmpty(List<?> data){
        if (data == null || data.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * Creates a new Random on each call; Random.nextInt throws IllegalArgumentException when
     * maxNum is zero or negative.
     */
    public static int getRandomNum(int maxNum) {
        return new Random().nextInt(maxNum);//随机函数，返回0到maxNum-1的随机数
    }

    /**
     * getAdRequestResultAdInfo and the get*AdType helpers return the same literals "h5" and "apk"
     * as these constants.
     */
    public interface AdType {
        String VIDEO = "video";
        String H5 = "h5";
        String APK = "apk";
        String IMAGE = "image";
    }



    /**
     * Dispatches on the runtime class of the ad object. Returns true when the object is null, or
     * when both its title and description are empty for a recognised type. An object of any other
     * class gives false. TextUtils.isEmpty treats null and "" alike, so a null title counts as
     * empty.
     */
    public static boolean adBothTitleAndDesEmpty(Object nativeAd) {
        if (nativeAd == null) {
            return true;
        }
        if (nativeAd instanceof TTNativeAd) {
            TTNativeAd ttNativeAd = (TTNativeAd) nativeAd;
            if (TextUtils.isEmpty(ttNativeAd.getTitle()) && TextUtils.isEmpty(ttNativeAd.getDescription())) {
                return true;
            }
        } else if (nativeAd instanceof NativeUnifiedADData) {
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) nativeAd;
            if (TextUtils.isEmpty(nativeUnifiedADData.getTitle()) && TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
                return true;
            }
        } else if (nativeAd instanceof SelfRenderBean) {
            SelfRenderBean selfRenderBean = (SelfRenderBean) nativeAd;
            if (TextUtils.isEmpty(selfRenderBean.getTitle()) && TextUtils.isEmpty(selfRenderBean.getDescription())) {
                return true;
            }
        } else if (nativeAd instanceof NativeResponse) {
            NativeResponse nativeResponse = (NativeResponse) nativeAd;
            if (TextUtils.isEmpty(nativeResponse.getTitle()) && TextUtils.isEmpty(nativeResponse.getDesc())) {
                return true;
            }
        } else if (nativeAd instanceof ConfigSelfBean) {
            ConfigSelfBean configSelfBean = (ConfigSelfBean) nativeAd;
            if (TextUtils.isEmpty(configSelfBean.getTitle()) && TextUtils.isEmpty(configSelfBean.getContentDesc())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test, keyed by the AdInfo source string, reading the SDK object stored for that source;
     * a missing object counts as empty. In each condition && binds tighter than ||, so it reads as
     * "null, or both empty". An unknown source gives false, and a null source makes the String
     * switch throw NullPointerException.
     */
    public static boolean adBothTitleAndDesEmpty(AdInfo adinfo) {
        if (adinfo == null) {
            return true;
        }
        switch (adinfo.getAdSource()) {
            case "chuanshanjia":
                TTNativeAd ttNativeAd = adinfo.getTtFeedAd();
                if (ttNativeAd == null || TextUtils.isEmpty(ttNativeAd.getTitle()) && TextUtils.isEmpty(ttNativeAd.getDescription())) {
                    return true;
                }
                return false;
            case "youlianghui":
                NativeUnifiedADData nativeUnifiedADData = adinfo.getNativeUnifiedADData();
                if (nativeUnifiedADData == null || TextUtils.isEmpty(nativeUnifiedADData.getTitle()) && TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
                    return true;
                }
                return false;
            case "baidu":
                NativeResponse nativeResponse = adinfo.getNativeResponse();
                if (nativeResponse == null || TextUtils.isEmpty(nativeResponse.getTitle()) && TextUtils.isEmpty(nativeResponse.getDesc())) {
                    return true;
                }
                return false;
            case "midas":
                SelfRenderBean selfRenderBean = adinfo.getSelfRenderBean();
                if (selfRenderBean == null || TextUtils.isEmpty(selfRenderBean.getTitle()) && TextUtils.isEmpty(selfRenderBean.getDescription())) {
                    return true;
                }
                return false;
            case "ziyunying":
                ConfigSelfBean configSelfBean = adinfo.getConfigSelfBean();
                if (configSelfBean == null || TextUtils.isEmpty(configSelfBean.getTitle()) && TextUtils.isEmpty(configSelfBean.getContentDesc())) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Like isTopTitleRightIcon, isVoiceRightIcon and isUseNewsStyle, this calls getPosition()
     * without a null check, so mAdInfo must not be null.
     */
    public static  boolean isLockViewStyle(AdInfo mAdInfo) {
        return TextUtils.equals(mAdInfo.getPosition(),  "haiou_lockscreen");
    }

    /**
     *  首页信息流广告右上角icon
     * @param mAdInfo
     * @return
     */
    public static boolean isTopTitleRightIcon(AdInfo mAdInfo) {
        return TextUtils.equals(mAdInfo.getPosition(),  "haiou_home_title");
    }
    /**
     *  语音 卡片 右上角icon
     * @param mAdInfo
     * @return
     */
    public static boolean isVoiceRightIcon(AdInfo mAdInfo) {
        return TextUtils.equals(mAdInfo.getPosition(),  "haiou_home_incard_icon");
    }

    /**
     *  是否是新闻信息流样式
     * @param mAdInfo
     * @return
     */
    public  static boolean isUseNewsStyle(AdInfo mAdInfo) {
        // True for the five haiou_info, five haiou_15dayinfo and five haiou_airinfo slots, plus
        // zhuge_home2_float_bottom; getPosition() is called again for each comparison.
        return TextUtils.equals(mAdInfo.getPosition(),  "haiou_info_ad1") ||
                TextUtils.equals(mAdInfo.getPosition(),  "haiou_info_ad2") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_info_ad3") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_info_ad4") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_info_ad5") ||
                TextUtils.equals(mAdInfo.getPosition(), "zhuge_home2_float_bottom") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_15dayinfo_ad1") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_15dayinfo_ad2") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_15dayinfo_ad3") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_15dayinfo_ad4") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_15dayinfo_ad5") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_airinfo_ad1") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_airinfo_ad2") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_airinfo_ad3") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_airinfo_ad4") ||
                TextUtils.equals(mAdInfo.getPosition(), "haiou_airinfo_ad5");
    }


    /**
     *  配置页面  广告无外边框直角
     * @param mAdInfo
     * @return
     */
    public  static boolean isUseUnNewsNoCornersStyle(AdInfo mAdInfo) {
        // Unlike the sibling checks, a null AdInfo is handled here and gives false.
        if (mAdInfo == null) {
            return false;
        }
        String position = mAdInfo.getPosition();
        return TextUtils.equals("haiou_setcity_bottom", position) || TextUtils.equals("haiou_appback", position);
    }


    /**
     * Scans the running processes for the entry whose pid equals this process's pid. Returns ""
     * when the list is null, when no entry matches, or when the matching name is null.
     */
    public static String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
            if (appProcess.pid == android.os.Process.myPid()) {
                    String processName = appProcess.processName;
                    if (processName != null) {
                        return processName;
                    }
            }

        }
        return "";
    }

    /**
     * Builds a two-element array {title, type}, both starting as "". The title is taken from the
     * source's object only when it is non-empty; the type is "apk" or "h5", chosen per source.
     * Example: a "baidu" source with a download ad gives {"", "apk"}, since its title is never
     * read. An unknown source gives {"", ""}.
     */
    public static String[] getAdRequestResultAdInfo(AdInfo adinfo) {
        String adTitle = "";
        String adType = "";
        if (TextUtils.equals(adinfo.getAdSource(), "chuanshanjia")) {
            if (adinfo != null && adinfo.getTtFeedAd() != null) {
                TTNativeAd ttNativeAd = adinfo.getTtFeedAd();
                if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                    adTitle = ttNativeAd.getTitle();
                }
                adType = getCsjAdType(ttNativeAd);
            } else if (adinfo.getTTDrawFeedAd() != null) {
                adType = getCsjDrawAdType(adinfo.getTTDrawFeedAd());
            }

        } else if (TextUtils.equals(adinfo.getAdSource(), "youlianghui")) {
            if (adinfo != null && adinfo.getNativeUnifiedADData() != null) {
                NativeUnifiedADData ylhNativeAd = adinfo.getNativeUnifiedADData();
                if (ylhNativeAd != null) {
                    if (!TextUtils.isEmpty(ylhNativeAd.getTitle())) {
                        adTitle = ylhNativeAd.getTitle();
                    }
                    adType = getYlhAdType(ylhNativeAd);
                }
            }

        } else if (TextUtils.equals(adinfo.getAdSource(), "baidu")) {
            if (adinfo != null && adinfo.getNativeResponse() != null) {
                NativeResponse baiDuNativeAd = adinfo.getNativeResponse();
                if (baiDuNativeAd != null) {
                        // For this source only the download flag is used, so the title stays "".
                        if (!baiDuNativeAd.isDownloadApp()) {
                            adType = "h5";
                        } else {
                            adType = "apk";
                        }
                }
            }


        }

        else if (TextUtils.equals(adinfo.getAdSource(), "midas")) {
            if (adinfo != null && adinfo.getSelfRenderBean() != null) {
                SelfRenderBean selfRenderBean = adinfo.getSelfRenderBean();
                if (selfRenderBean != null) {
                    if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
                        adTitle = selfRenderBean.getTitle();
                    }
                    if (!selfRenderBean.isDownloadType()) {
                        adType = "h5";
                    } else {
                        adType = "apk";
                    }
                }
            }
        }

        return new String[] {adTitle, adType};
    }

    /**
     * Only the download interaction type maps to "apk"; every other interaction type is reported
     * as "h5".
     */
    public static String getCsjAdType(TTNativeAd ttNativeAd) {
        if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == ttNativeAd.getInteractionType()) {
            return "apk";
        } else {
            return "h5";
        }
    }

    /**
     * A null ad is treated as "h5" rather than throwing.
     */
    public static String getYlhAdType(NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
            return "h5";
        } else if (nativeUnifiedADData.isAppAd()) {
            return "apk";
        } else {
            return "h5";
        }
    }

    /**
     * Same mapping as getCsjAdType, applied to the express ad type.
     */
    public static String getCsjDrawAdType(TTNativeExpressAd ttNativeAd) {
        if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == ttNativeAd.getInteractionType()) {
            return "apk";
        } else {
            return "h5";
        }
    }

    /**
     * True only when adOverTime is positive, a nonzero first-request time is stored, and more than
     * adOverTime seconds have passed since that time. Example: adOverTime 5 and a stored time 6000
     * ms ago gives 6000 > 5000, so true; exactly 5000 ms gives false. This method only reads the
     * stored value from MmkvUtil under a fixed key.
     */
    public  static boolean requestAdOverTime(int adOverTime) {
        if (adOverTime > 0) {
            long nowTime = System.currentTimeMillis();
            long firstRequestTime = MmkvUtil.getLong("AD_SDK_FIRST_REQUEST_AD_TIME", 0L);
            if (firstRequestTime != 0 && ((nowTime - firstRequestTime) > (adOverTime * 1000))) {
                LogUtils.d(TAG, "onADLoaded->请求广告超时");
                return true;
            } else {
                return  false;
            }
        }
        return false;
    }
    /**
     * 当天是否已经展示广告
     *
     * @return
     */
    public static Boolean isTodayAds(Context context, String key) {
        Boolean isShow;
        try {
            isShow = false;
            Calendar now = Calendar.getInstance();
            Calendar cacheShowCalendar = Calendar.getInstance();
            // The value from v.a, with default 0L, is used as epoch milliseconds. With 0L the
            // calendar lands in 1970, so the year test fails and the result stays false.
            Long cacheShowTime = v.a(key, 0L);
            if (!TextUtils.isEmpty("" + cacheShowTime)) {
                cacheShowCalendar.setTimeInMillis(cacheShowTime);
                // Same year and same day-of-year means the time falls today. Example: a time late
                // yesterday gives a day difference of 1, so false. The last day of one year
                // compared with the first day of the next differs in year, so it also gives false.
                if (now.get(Calendar.YEAR) == cacheShowCalendar.get(Calendar.YEAR)) {
                    isShow = (now.get(Calendar.DAY_OF_YEAR) - cacheShowCalendar.get(Calendar.DAY_OF_YEAR)) == 0;
                }
            }
            return isShow;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns false only for the cold-start, hot-start, home-bottom insert, hometop and desktop
     * positions; a null AdInfo or any other position gives true.
     */
    public static boolean isNeedJudgeShow(AdInfo adinfo) {
        if (adinfo == null) {
            return true;
        }
        String position = adinfo.getPosition();
        if(
                !TextUtils.equals(position, "haiou_start_cold") &&
                !TextUtils.equals(position, "haiou_start_hot") &&
                        !TextUtils.equals(position, "haiou_home_bottom_insert") &&
                        !TextUtils.equals(position, "haiou_hometop") &&
                        !TextUtils.equals(position, "haiou_desktop")

                ){
            return true;
        }
        return false;

    }
    /**
     * Makes the layout's iv_close button visible and wires its click. A click hides temporary and
     * passes adView to statisticClose, which, for positions it does not skip, also hides adView
     * and records the close time. A click does nothing when temporary is null. Any exception
     * thrown while wiring, such as from a null adView, is swallowed.
     */
    public static void setFeedAdStyle(AdInfo adInfo, View adView, ViewGroup temporary) {
        try {
            ImageView iv_close =  adView.findViewById(R.id.iv_close);
            if (iv_close != null) {
                iv_close.setVisibility(View.VISIBLE);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (temporary != null) {
                            temporary.setVisibility(View.GONE);
                            // The position is read when the click happens, not when the listener
                            // is set.
                            statisticClose(adInfo.getPosition(), temporary.getContext(), adView);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }
    /**
     * Example: "haiou_appback" becomes "haiou_appback_clickad"; through string concatenation, a
     * null position gives "null_clickad".
     */
    public static String getCloseKey(String position) {
        return  position  + "_clickad";
    }
    /**
     * Start-screen and insert positions are skipped entirely: nothing is recorded and the view is
     * left as is. For any other position, the current time goes out under getCloseKey(position)
     * and view is hidden.
     */
    public static void statisticClose(String position, Context context, View view) {
        if (!TextUtils.equals("haiou_start_cold",position) && !TextUtils.equals("haiou_start_hot", position)
                && !TextUtils.equals("haiou_home_insert", position) && !TextUtils.equals("haiou_launcher_insert", position)) {
            long nowTime = System.currentTimeMillis();
            String  key = getCloseKey(position);
            if (!TextUtils.isEmpty(key)) {
                v.b(key, nowTime);
            }

            if (view != null) {
                switch (position) {
                    case "haiou_start_cold":
                    case "haiou_start_hot":
                        break;
                    default:
                        view.setVisibility(View.GONE);
                        break;
                }

            }
        }
    }

}
