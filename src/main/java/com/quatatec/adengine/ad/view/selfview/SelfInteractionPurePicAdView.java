/*
 * Pop-up style self-promoted ad with one rounded image, an optional source logo and a close
 * button. bindData builds its own Glide options and loads the first image through loadSelfAdImage,
 * whose callbacks show the close button only after the picture has loaded. Clicks on the ad come
 * from the whole-view listener that the base parseAd attaches after bindData.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quatatec.adengine.R;
import com.quatatec.adengine.helps.AdLogoHelper;

import f.j.a.h.DensityUtil;

import java.util.List;

/**
 * 订制自己的原有的自推
 *
 */

public class SelfInteractionPurePicAdView extends BaseSelfAdView {

    public static final String TAG = "SelfSinglePicAdView";
    /**
     * Built in bindData and not in the constructor, so loadSelfAdImage must only run after
     * bindData has set it.
     */
    public RequestOptions selfRequestOptions;
    public ImageView ivYunying;
    public ImageView iv_zixunying_close;

    public ImageView adImageLogo;
    public Activity mActivity;
    public int orientation = 1;

    public SelfInteractionPurePicAdView(Context context) {
        super(context);
    }

    @Override
    public void bindData(List<String> urls, String title, String contentDesc, String url, int contentType) {
        Log.d(TAG, "SelfSinglePicAdView->parseAd()");
        // Center-crop plus 12dp rounded corners, with the same background drawable used as
        // placeholder, fallback and error image.
        selfRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 12.0F)))
                .fallback(R.drawable.ad_interaction_img_self_bg)
                .placeholder(R.drawable.ad_interaction_img_self_bg)
                .error(R.drawable.ad_interaction_img_self_bg);
        // The list is non-empty when reached through parseAd, but its first entry can still be
        // empty, which is reported here as an image error.
        String imageUrl = urls.get(0);
        if (TextUtils.isEmpty(imageUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        loadSelfAdImage(ivYunying, imageUrl);
        // The logo view is filled only when the helper allows it; otherwise it keeps whatever the
        // layout gives it.
        if (AdLogoHelper.canshowYYLogo(mAdInfo)) {
            //显示logo标签
            adImageLogo.setImageResource(R.mipmap.ad_yy_dark_coner_4);
        }
        // Close handling comes from the parent's helper, unlike clicks, which are handled on the
        // whole view.
        setOnAdCloseClickListener(iv_zixunying_close);

    }

    @Override
    public void initView() {
        super.initView();
        Log.d(TAG, "SelfSinglePicAdView->initView()");
        ivYunying = findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        adImageLogo = findViewById(R.id.ad_source_logo_iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_self_interaction_view;
    }

    public void loadSelfAdImage(ImageView ivAvatar, String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        // The options are applied before the listener, and both callbacks return false, so Glide
        // still shows the error or loaded drawable.
        Glide.with(getContext().getApplicationContext()).load(avatarUrl).apply(selfRequestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load hides the close button, so a broken ad has nothing to dismiss; a
                // successful load shows it.
                iv_zixunying_close.setVisibility(GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                iv_zixunying_close.setVisibility(VISIBLE);
                return false;
            }
        }).into(ivAvatar);
    }
}
