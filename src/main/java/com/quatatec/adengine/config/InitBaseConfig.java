/*
 * Sets up the ad SDKs and reads ad configuration for the engine. initMidas and openAdTimeOut are
 * static and need no instance, while initChjAd and readlocalData go through the lazily created
 * singleton. readlocalData decides whether the bundled asset config or the previously saved one
 * stays in force, and hands the asset version to AdsConfig only when the asset wins.
 */
package com.quatatec.adengine.config;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.JsonUtils;
import com.quatatec.adengine.utils.MmkvUtil;
import com.xnad.sdk.MidasAdSdk;
import com.xnad.sdk.ad.entity.ScreenOrientation;
import com.xnad.sdk.config.AdConfig;

public class InitBaseConfig {
    public static InitBaseConfig instance;
    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building one.
     */
    public static InitBaseConfig getInstance() {
        if (instance == null) {
            synchronized (InitBaseConfig.class) {
                if (instance == null) {
                    instance = new InitBaseConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化Midas广告
     */
    public static void initMidas(Context context,String merchantId,String productId,String channel,String baseurl_xn,String baseurl_op,boolean isFormal,String csjappid,String ylhappid) {
        //初始化广告初始化
        AdConfig config = new AdConfig.Build().setAppId(merchantId)//商户分配的AppID
                .setProductId(productId)//商户分配的产品ID
                .setChannel(channel)//渠道标识
                .setServerUrl(baseurl_xn)//请求广告服务器的ServerUrl
                .setBusinessUrl(baseurl_op)//business地址
                .setIsFormal(isFormal)//正式环境是否true；测试环境false
                .setScreenOrientation(ScreenOrientation.VERTICAL)//竖屏
                .setCsjAppId(csjappid.trim())//穿山甲的AppID，
                .setIsReportIMEI(true)// 是否上传imei
                .setNeedInitCsj(false)//true:sdk里会初始化CSJ,false:需要外部初始化CSJ。
                .setAdLogoRightBottomCorner(5)//adlogo的位置
                .setYlhAppId(ylhappid)//广点通的AppId
                .setNeedInitYlh(false)//true:sdk里会初始化广点通，false:需要外部自行初始化广点通
                .build();
        // The builder above trims csjappid, so a null value fails before this point; the cast
        // assumes getApplicationContext() returns the Application object.
        MidasAdSdk.init((Application) context.getApplicationContext(), config);
    }

    /**
     * Returns the open-ad display limit in milliseconds for one position, read from the JSON under
     * "AD_SDK_CONFIG_INFO_" plus positionId. A stored openShowMaxtTime of 3 gives 3000. A negative
     * value, a missing openConfig or no stored text keeps the 10 s default, giving 10000; 0 is
     * accepted and gives 0.
     */
    public static int openAdTimeOut(String positionId){
        String adBeanListInfo = MmkvUtil.getString("AD_SDK_CONFIG_INFO_"+positionId, "");
        int openShowMaxtTime = 10;//10s
        if (!TextUtils.isEmpty(adBeanListInfo)) {
            ConfigBean.AdListBean bean = new Gson().fromJson(adBeanListInfo, ConfigBean.AdListBean.class);
            if (bean != null&&bean.getOpenConfig()!=null) {
                if(bean.getOpenConfig().openShowMaxtTime>=0)
                    openShowMaxtTime = bean.getOpenConfig().openShowMaxtTime;
            }
        }
        return openShowMaxtTime * 1000;
    }

    public void initChjAd(Context context, String csjappid) {
        TTAdManagerHolder.init(context, csjappid);
    }

    /**
     * Time of the last readlocalData pass, in elapsedRealtime milliseconds; starting at 0 means
     * the first call only runs once the device has been up for at least 500 ms.
     */
    public long mLastClickTime = 0;

    /**
     * 读取本地广告配置，缓存中的配置不少于本地配置时不覆盖
     */
    public void readlocalData(Context context) {
        try {
            //500ms内重复调用直接返回
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Stamped before any reading, so a call that then fails to parse still blocks repeats
            // for 500 ms.
            mLastClickTime = SystemClock.elapsedRealtime();

            String zgAds = JsonUtils.readJSONFromAsset(context, "ad_config_zg.json");
            Gson gson = new Gson();
            // Gson returns null for null or empty input, so an empty asset read ends at the
            // zgConfigBean null check rather than throwing here.
            ConfigBean zgConfigBean = gson.fromJson(zgAds, ConfigBean.class);
            String adBeanListInfo = MmkvUtil.getString("AD_SDK_CONFIG_INFO", "");

            if (!TextUtils.isEmpty(adBeanListInfo)&&zgConfigBean!=null) {
                ConfigBean bean = gson.fromJson(adBeanListInfo, ConfigBean.class);
                // The saved config wins only when both ad lists are non-empty and the saved one
                // has at least as many entries. Saved 12 against asset 10 returns here; saved 8
                // against asset 10, or an empty saved list, falls through and the asset is
                // applied.
                if(bean!=null&&!CollectionUtils.isEmpty(bean.getAdList()) &&
                        !CollectionUtils.isEmpty(zgConfigBean.getAdList()) &&
                        (bean.getAdList().size()>= zgConfigBean.getAdList().size()))
                    return;
            }
            if(zgConfigBean == null) return;
            AdsConfig.setAdsInfoslist(zgConfigBean);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

}
