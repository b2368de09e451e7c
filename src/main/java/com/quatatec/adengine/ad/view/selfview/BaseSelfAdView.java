/*
 * Base class for self-promoted ad views: it reads the ad's config from local storage, lets a
 * subclass lay out images and text, and routes clicks to either an APK download or a web page.
 * parseAd is the single entry point: it sets up exposure reporting, decodes the stored config,
 * checks it has images, calls the subclass's bindData and then makes the whole view clickable.
 * Subclasses set requestOptions before calling super.parseAd, because the image loads started
 * inside bindData use whatever options are current. Every failure path reports adError with code
 * 1000.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.ad.view.ExposureSubstitutionView;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.download.DownloadParameter;
import com.quatatec.adengine.download.DownloadUtils;
import com.quatatec.adengine.download.IDownloadListener;
import com.quatatec.adengine.listener.OnImageLoadListener;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.AppUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.MmkvUtil;
import com.quatatec.adengine.utils.NavigatorUtils;
import com.quatatec.adengine.utils.glide.ImageUtil;

import f.j.a.h.p_2;

import java.io.File;
import java.util.List;

/**
 * 说明：自推基类
 */
public abstract class BaseSelfAdView extends CommAdView {

    /**
     * Default image options center-crop the picture; subclasses replace this field, so read it at
     * load time rather than caching it.
     */
    public RequestOptions requestOptions = ImageUtil.getGlideDefaultRequestOptions().transform(new CenterCrop());
    public Gson mGson = new Gson();
    public ImageView mImageView;
    /**
     * Holds the config decoded by the most recent parseAd, including one that was then rejected
     * because its image list was empty.
     */
    public ConfigSelfBean mConfigBean;
    /**
     * A tiny child view whose visibility callback triggers the exposure report when the ad must
     * actually be seen before it counts.
     */
    public ExposureSubstitutionView substitutionView;

    public BaseSelfAdView(Context context) {
        super(context);
        substitutionView = new ExposureSubstitutionView(mContext);
        // The 20x10 px size is in raw pixels, not dp, so the marker stays small and centred
        // vertically inside the ad.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(20, 10);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(substitutionView, params);
    }

    public void loadAdImage(Context context, ImageView ivAvatar, String avatarUrl) {
        loadAdImage(context, ivAvatar, avatarUrl, requestOptions, null);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        // The base parse runs first, so mAdInfo and the listeners from the parent are already in
        // place for adExposed, adError and adClicked below.
        super.parseAd(adInfo);
        //增加双重曝光veiw判断
        if (substitutionView != null) {
            //如果不需要判断,认为双重曝光
            if (!AdsUtils.isNeedJudgeShow(adInfo)) {
                adExposed(adInfo);
            } else {
                // This callback is registered before the config is validated, so exposure can
                // still be reported for an ad that later fails with adError.
                substitutionView.setExposureViewVisibleListener(visible -> {
                    if (visible && adInfo != null) {
                        p_2.b("BaseSelfAdView", "=======可见曝光View广告======" + adInfo.getAdId());
                        adExposed(adInfo);
                    }
                });
            }
        }
        // The lookup key is the fixed prefix plus the trimmed content id, so an id of " 42 " reads
        // the key ending in _42; a missing entry comes back as the empty default.
        String jsonString = MmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + adInfo.getAdContentId().trim(), "");
        if (TextUtils.isEmpty(jsonString)) {
            adError(adInfo, 1000, "运营位数据异常");
            return;
        }
        // Gson can yield null, for example when the stored text is the JSON literal null, which
        // the next check turns into the same error.
        mConfigBean = mGson.fromJson(jsonString, ConfigSelfBean.class);
        if (mConfigBean == null) {
            adError(adInfo, 1000, "运营位数据异常");
            return;
        }
        List<String> urls = mConfigBean.getImgUrls();
        // Subclasses may call urls.get(0) without a guard because a null or empty image list never
        // reaches bindData.
        if (CollectionUtils.isEmpty(urls)) {
            adError(adInfo, 1000, "运营位图片数据异常");
            return;
        }
        // Any exception from a subclass's bindData or from the click setup is caught here and
        // reported as an image data error instead of crashing the caller.
        try {
            String url = mConfigBean.getUrl();
            bindData(urls, mConfigBean.getTitle(), mConfigBean.getContentDesc(), url, mConfigBean.getContentType());
            // The whole ad view becomes clickable and uses the config's name as the web page
            // title, while subclasses that also attach the handler to their image pass the
            // config's title.
            setAdClickListener(this, mConfigBean.getName(), url, mConfigBean.getContentType());
        } catch (Exception ex) {
            ex.printStackTrace();
            adError(adInfo, 1000, "运营位图片数据异常");
        }
    }

    /**
     * 绑定数据
     *
     * @param urls        图片地址
     * @param title       广告标题
     * @param contentDesc 广告描述
     * @param url         跳转的链接，网址或者下载链接
     * @param contentType 广告类型，1下载广告，2和3跳转网页
     */
    public abstract void bindData(List<String> urls, String title, String contentDesc, String url, int contentType);

    /**
     * A null view is ignored. Every click first reports adClicked and then acts by contentType: 1
     * downloads and installs an APK, 2 and 3 open the url as a web page, and any other value only
     * reports the click.
     */
    public void setAdClickListener(View view, String title, String url, int contentType) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            adClicked(mAdInfo);
            switch (contentType) {
                case 1:
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(mContext, url).build();
                    DownloadUtils.getInstance().downloadApk(downloadParameter, new IDownloadListener() {
                        @Override
                        public void onDownloadStart() {
                        }

                        @Override
                        public void onDownloadPause(String filePath) {
                        }

                        @Override
                        public void onDownloadResume() {
                        }

                        @Override
                        public void onDownloadFinish(boolean result, String filePath) {
                            // An install is started only when the download succeeded, a context
                            // exists and the reported file is present on disk; every other case
                            // ends silently.
                            if (result) {
                                if (mContext == null) {
                                    return;
                                }
                                if (filePath == null) {
                                    return;
                                }
                                File file = new File(filePath);
                                if (!file.exists()) {
                                    return;
                                }
                                mContext.startActivity(AppUtils.getInstallAppIntent(mContext, Uri.fromFile(file)));
                            }
                        }

                        @Override
                        public void onDownloadFail() {
                        }

                        @Override
                        public void onDownloadUpdate(int progress, int curPos, int totalPos) {
                        }
                    });
                    break;
                // 2 和 3 都是是跳转到网址
                case 2:
                case 3:
                    NavigatorUtils.goToWebPage(url, title);
                    break;
            }
        });
    }

    /**
     * Sets the action button text to match what setAdClickListener will do; any other contentType
     * leaves the existing text unchanged.
     */
    public void setBtnStatus(TextView tvAction, int contentType) {
        switch (contentType) {
            case 1:
                tvAction.setText("立即下载");
                break;
            case 2:
            case 3:
                tvAction.setText("查看详情");
                break;
            default:
                break;
        }
    }

    /**
     * An empty URL reports adError instead of loading anything. The image view is remembered in
     * mImageView, and loading goes through the application context so the request is not bound to
     * an activity.
     */
    public void loadAdImage(Context context, ImageView ivAvatar, String avatarUrl, RequestOptions options, OnImageLoadListener listener) {
        if (TextUtils.isEmpty(avatarUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        mImageView = ivAvatar;
        Glide.with(context.getApplicationContext()).load(avatarUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadFailed();
                }
                // Returning false from both callbacks lets Glide still put the result or the error
                // drawable into the target; the listener is only notified.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadSuccess();
                }
                return false;
            }
        }).apply(options).into(ivAvatar);
    }

    /**
     * Shorthand overloads that fill in the view's own context and, for the shorter one, the
     * default requestOptions with no listener.
     */
    public void loadAdImage(ImageView ivAvatar, String avatarUrl) {
        loadAdImage(mContext, ivAvatar, avatarUrl);
    }

    public void loadAdImage(ImageView ivAvatar, String avatarUrl, RequestOptions options, OnImageLoadListener listener) {
        loadAdImage(mContext, ivAvatar, avatarUrl, options, listener);
    }
}
