/*
 * Debug screen that requests one ad position, received through the intent, and shows either the ad
 * view or the failure next to that position's stored configuration. onCreate binds the views,
 * reads the entry, builds the configuration text from PreferenceStore and then issues the request.
 * The listener fills requestResult and calls showRequestResult, which joins the result line with
 * configInfo. The info panel starts hidden and the button toggles it; an error opens it. If no
 * entry arrived, both loading and requesting return early and nothing is shown.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haiou.weather.R;
import com.quatatec.deskpushpage.util.GsonUtils;

import unnamed.AdConfigInfo;
import unnamed.AdInfo;
import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdPositionItem;
import unnamed.AdRequestManager;
import unnamed.AdRequestParams;
import unnamed.PreferenceStore;

public class ADDetailTestActivity extends Activity {
    /**
     * Extra key shared with ADCollectTestActivity, which writes the tapped entry under it.
     */
    public static final String AD_DATA_KEY = "ad_data_key";
    @BindView(R.id.ad_content_flt)
    public FrameLayout adContentFlt;
    @BindView(R.id.ad_info_tv)
    public TextView adInfoTv;
    @BindView(R.id.button)
    public Button button;


    /**
     * Last AdInfo passed to onAdSuccess, possibly null; it is only stored.
     */
    public AdInfo adResponse;
    /**
     * Tracks whether adInfoTv is shown; toggleConfigVisibility flips it together with the button
     * label and the panel visibility, so the three stay in step.
     */
    public boolean isConfigVisible = false;
    public AdPositionItem adData;
    /**
     * Created in loadConfigInfo; it stays null when no entry was passed, and stays empty when
     * nothing is stored for the position.
     */
    public StringBuffer configInfo;
    public String requestResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_ad_detail_test);
        ButterKnife.bind(this);
        initViews();
        setupAdView();
    }

    private void initViews() {
        // Null when the intent carries no entry; loadConfigInfo and requestAd both check for that.
        adData = (AdPositionItem) getIntent().getSerializableExtra(AD_DATA_KEY);
        adInfoTv.setVisibility(View.GONE);
        adInfoTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        button.setText("显示配置信息");
        button.setOnClickListener(v -> toggleConfigVisibility());
    }

    private void setupAdView() {
        // The configuration text is built before the request, so configInfo is ready before any
        // callback can arrive.
        loadConfigInfo();
        requestAd(adContentFlt);
    }

    private void loadConfigInfo() {
        if (adData == null) {
            return;
        }
        configInfo = new StringBuffer();
        // Reads from a key made of the prefix and the position, for example
        // "AD_SDK_CONFIG_INFO_haiou_start_cold"; a missing key returns the empty default and
        // leaves configInfo empty.
        String saveAdInfos = PreferenceStore.getInstance().getString("AD_SDK_CONFIG_INFO_" + adData.adPosition, "");
        if (!TextUtils.isEmpty(saveAdInfos)) {
            // A null parse result also leaves configInfo empty.
            AdConfigInfo info = GsonUtils.init().fromJsonObject(saveAdInfos, AdConfigInfo.class);
            if (null != info) {
                configInfo.append("adPosition：" + info.getAdPosition() + "\n");
                configInfo.append("waistcoatId：" + info.getWaistcoatId() + "\n");
                configInfo.append("renderingStyle：" + info.getRenderingStyle() + "\n");
                configInfo.append("rendering：" + info.getRendering() + "\n");
                configInfo.append("isOpen：" + info.getIsOpen() + "\n");
                configInfo.append("registerHiddenDays：" + info.getRegisterHiddenDays() + "\n");
                configInfo.append("showIntervalDay：" + info.getShowIntervalDay() + "\n");
                configInfo.append("showMaxTimesDay：" + info.getShowMaxTimesDay() + "\n");
                configInfo.append("strategy：" + info.getStrategy() + "\n");
                configInfo.append("adsenseExtra：" + GsonUtils.init().toJson(info.getAdsenseExtra()) + "\n");
                if (info.getAdsInfos() != null) {
                    configInfo.append("adsInfos： size=" + info.getAdsInfos().size() + "\n");
                    // Each ad source entry is written as JSON on its own line, with its zero-based
                    // index.
                    if (info.getAdsInfos().size() > 0) {
                        for (int i = 0; i < info.getAdsInfos().size(); i++) {
                            configInfo.append("   adsInfos： 第" + i + "条数据：" + GsonUtils.init().toJson(info.getAdsInfos().get(i)) + "\n");
                        }
                    }

                }
            }
        }
    }

    public void requestAd(FrameLayout container) {
        if (adData == null) {
            return;
        }
        // Only the activity and the position are set on the request.
        AdRequestParams adRequestInfo = new AdRequestParams().setActivity(this).setAdPosition(adData.adPosition);
        AdRequestManager.getInstance().requestAd(adRequestInfo, new AdListener() {
            @Override
            public void onAdClicked(AdInfo info) {

            }

            @Override
            public void onAdError(AdInfo info, int code, String msg) {
                // A failure records the message for the result line and hides the ad container.
                requestResult = "请求失败，失败信息：" + msg;
                if (null != container) {
                    container.setVisibility(View.GONE);
                }
                // An error opens the info panel, and leaves it open when it already was.
                if (!isConfigVisible) {
                    toggleConfigVisibility();
                }
                showRequestResult();
            }

            @Override
            public void onAdSuccess(AdInfo info) {
                adResponse = info;
                // If AdInfo or the container is null, the container is left as it was, and the
                // result line shows the info-null text even when only the container is missing.
                if (info != null && container != null) {
                    requestResult = "请求成功";
                    // Old views are removed first, so after repeated successes only the latest ad
                    // view is shown.
                    container.removeAllViews();
                    container.addView(info.getAdView());
                    container.setVisibility(View.VISIBLE);
                } else {
                    requestResult = "请求成功==info为空";
                }
                showRequestResult();
            }

            @Override
            public void onAdClose(AdInfo info) {
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdExposed(AdInfo info) {

            }

            @Override
            public void onAdComplete(AdInfo info) {
                // Complete, start and skip events go to AdListenerDefaults along with this
                // listener; click and exposure events are ignored.
                AdListenerDefaults.onAdComplete(this, info);
            }

            @Override
            public void onAdStart(AdInfo info) {
                AdListenerDefaults.onAdStart(this, info);
            }

            @Override
            public void onAdSkip(AdInfo info) {
                AdListenerDefaults.onAdSkip(this, info);
            }
        });
    }

    private void showRequestResult() {
        String content = "广告请求结果：" + requestResult + "\n";
        // Needs configInfo to be set; it is null only when adData was null, and then no request is
        // made, so no callback reaches this method.
        adInfoTv.setText(content + configInfo.toString());
    }

    private void toggleConfigVisibility() {
        isConfigVisible = !isConfigVisible;
        button.setText(isConfigVisible ? "隐藏配置信息" : "显示配置信息");
        adInfoTv.setVisibility(isConfigVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
