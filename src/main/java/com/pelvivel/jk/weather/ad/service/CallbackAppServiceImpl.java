/*
 * Answers the ad library's per-position questions for this app, each keyed by an ad position
 * string: whether a position uses day-interval display, whether it has daily caps, whether it can
 * be closed, and which page it belongs to. These checks and the page lookup are plain string
 * matches with no shared state, so they can be called in any order and any number of times. The
 * other methods pass ad-library requests on to app-side helpers: request headers, a download page,
 * a web page and data uploads, the last using the application context from MainApp. The class is
 * registered under a router path, through which it can be looked up.
 */
package com.pelvivel.jk.weather.ad.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.CallbackAppService;
import com.pelvivel.jk.weather.app.MainApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadPageLauncher;
import unnamed.DownloadPageRequest;
import unnamed.HeaderProvider;
import unnamed.WebPageLauncher;
import unnamed.XmDataUploader;

@Route(path = "/weatherServer/callback", name = "回调业务接口")
public class CallbackAppServiceImpl implements CallbackAppService {


    /**
     * Does nothing; the class keeps no state, so there is nothing to set up from the context.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 是否按间隔天数展示广告
     *
     * @param adBean 广告位
     */
    @Override
    public boolean isShowIntervalDay(@NotNull String adBean) {
        // Only "haiou_apply_insert" uses interval-day display; with the constant first, a null
        // position yields false instead of throwing.
        return "haiou_apply_insert".equals(adBean);
    }

    /**
     * 是否每日最大展示次数  true ：是   false ：不是
     *
     * @param adBean 广告位
     */
    @Override
    public boolean isSupportShowMaxTimesDay(@NotNull String adBean) {
        // Every position, including an unknown one, gets true.
        return true;
    }


    /**
     * 是否支持关闭广告
     *
     * @param adBean 广告位
     */
    @Override
    public boolean isSupportClose(@NotNull String adBean) {
        // Matches the seven positions for which this method returns false; TextUtils.equals also
        // accepts null without throwing.
        boolean isSupportClose = TextUtils.equals("haiou_start_cold", adBean)
                || TextUtils.equals("haiou_start_hot", adBean)
                || TextUtils.equals("haiou_start_hot_2", adBean)
                || TextUtils.equals("haiou_apply_insert", adBean)
                || TextUtils.equals("haiou_xiaoman_title_video", adBean)
                || TextUtils.equals("haiou_xiaoman_video", adBean)
                || TextUtils.equals("haiou_apply_back", adBean);
        // Negated, so a listed position such as "haiou_start_cold" gives false, and any other
        // position, including an unknown or null one, gives true.
        return !isSupportClose;
    }

    /**
     * 是否支持每日最大展示次数
     *
     * @param adBean 广告位
     */
    @Override
    public boolean isSupportShowMaxTimesDayByZyy(@NotNull String adBean) {
        // True only for these five positions; "haiou_apply_insert" is also the one position with
        // interval-day display above.
        return "haiou_addcity_topbanner".equals(adBean)
                || adBean.equals("haiou_apply_title")
                || adBean.equals("haiou_apply_right_icon")
                || adBean.equals("haiou_weather_topfixed_banner")
                || adBean.equals("haiou_apply_insert");
    }

    /**
     * Maps an ad position to the name of the page it appears on; an unmatched or empty position
     * yields an empty string, so callers get "" and never null despite the Nullable annotation.
     */
    @Override
    @Nullable
    public String getPageId(@NotNull String adBean) {
        String pageName = "";
        // Catches null and empty input before the switch, because switching on a null String
        // throws NullPointerException.
        if (TextUtils.isEmpty(adBean)) {
            return pageName;
        }
        // Positions share a page through case fall-through; for example, "haiou_info_ad3" falls
        // through to the home_page assignment. Each group assigns once and breaks, so the order of
        // the groups does not matter.
        switch (adBean) {
            case "haiou_start_cold":
            case "haiou_start_cold_2":
            case "haiou_start_hot":
            case "haiou_start_hot_2":
                pageName = "start_page";
                break;
            case "haiou_weather_topfixed_banner":
            case "haiou_weather_24H":
            case "haiou_info_ad1":
            case "haiou_info_ad2":
            case "haiou_weather_video":
            case "haiou_weather_45day":
            case "haiou_weather_16day_video":
            case "haiou_xiaoman_video":
            case "haiou_info_ad3":
            case "haiou_info_ad4":
            case "haiou_info_ad5":
            case "haiou_weather_float_banner":
            case "haiou_weather_45day_fullinsert":
            case "haiou_weather_16day_fullinsert":
            case "haiou_weather_45day_video":
            case "haiou_apply_title":
            case "haiou_apply_right_icon":
            case "haiou_apply_back":
            case "haiou_apply_insert":
            case "haiou_weather_life":
            case "haiou_weather_life_card1":
            case "haiou_xiaoman_title_video":
            case "haiou_weather_life_card2":
                pageName = "home_page";
                break;
            case "haiou_45day_weatherinfo":
            case "haiou_45day_rain":
                pageName = "45day_page";
                break;
            case "haiou_addcity_bottom":
            case "haiou_addcity_topbanner":
                pageName = "addctiy_page";
                break;
            case "haiou_editcity_bottom":
                pageName = "editcity_page";
                break;
            case "haiou_air_health":
                pageName = "airquality_page";
                break;
            case "haiou_life_detail":
                pageName = "lifedetail_page";
                break;
            case "haiou_edweather_info":
            case "haiou_edweather_24H_air":
            case "haiou_edweather_banner":
            case "haiou_edweather_24H":
                pageName = "edweather_page";
                break;
            case "haiou_hot_topbanner":
            case "haiou_hot_news_AD1":
            case "haiou_hot_news_AD2":
            case "haiou_hot_news_AD3":
            case "haiou_hot_news_AD4":
                pageName = "hotweather_page";
                break;
            case "haiou_fish_weather":
                pageName = "fish_page";
                break;
            case "haiou_life_health":
                pageName = "mylife_page";
                break;
            case "haiou_recharge":
                pageName = "charging_screen";
                break;
            case "haiou_yidiannews_AD1":
            case "haiou_yidiannews_AD2":
                pageName = "yidiannews";
                break;
            case "haiou_weathervideo_AD1":
            case "haiou_weathervideo_AD2":
                pageName = "forecast_video";
                break;

            // Unknown positions keep the initial empty string.
            default:
                break;

        }
        return pageName;
    }

    /**
     * Delegates to HeaderProvider with the fixed arguments "weather" and an empty string, and
     * returns the result untyped.
     */
    @Override
    @Nullable
    public Object getHeaders() {
        return HeaderProvider.getInstance().getHeaders("weather", "");
    }

    /**
     * 启动下载页面
     */
    @Override
    public void startDownloadPage(@NotNull String type) {
        // Uses the application context from MainApp, because the interface supplies no context
        // here.
        DownloadPageRequest request = new DownloadPageRequest.Builder(MainApp.getContext(), type)
                .build();
        DownloadPageLauncher.getInstance().launch(request, null);
    }

    /**
     * 启动对应的网页
     */
    @Override
    public void startWebPage(@NotNull String urlType, @NotNull String title, String adPosition) {
        // The argument order differs from this method's own: title comes first and urlType second.
        WebPageLauncher.start(title, urlType, adPosition);

    }

    @Override
    public void uploadXmData(int adType, @NotNull String adPosition, @NotNull String isBucket) {
        // An adType of 0 skips the upload; any other value, including a negative one, is forwarded
        // along with the position and bucket flag unchanged.
        if (adType != 0) {
            XmDataUploader.getInstance().upload(MainApp.getContext(), adType, adPosition, isBucket);
        }
    }

}
