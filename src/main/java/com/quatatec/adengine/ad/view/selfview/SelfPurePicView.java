/*
 * Bottom or banner pure-picture ad that chooses its size and styling by position before the base
 * parse runs. parseAd picks an aspect ratio, corner radius and background for the bottom-float
 * position or for any other, sizes the image and then calls the base parse, whose bindData loads
 * the picture and wires the click handler, the logo and a close button.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import f.j.a.h.DensityUtil;

import java.util.List;

/**
 * 说明：自推纯图片样式
 */
public class SelfPurePicView extends BaseSelfAdView {

    public ImageView ivAdSrc;
    public ImageView adImageLogo;
    public ImageView adClose;

    public SelfPurePicView(Context context) {
        super(context);
        RoundedCornersTransform roundedCorners = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCorners.setNeedCorner(false, false, false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_pure_pic;
    }

    @Override
    public void initView() {
        ivAdSrc = findViewById(R.id.iv_ad_src);
        adImageLogo = findViewById(R.id.iv_ad_logo);
        adClose = findViewById(R.id.iv_ad_close_top);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        int screenWidth = 0;
        int height = 0;
        //动态调整高度以及corner
        if (TextUtils.equals(adInfo.getPosition(), "haiou_home_bottomfloat")) {
            screenWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16.0F));
            height = 195 * screenWidth / 1029;
            resetRequestOptions(R.drawable.ad_container_e8e8_round_7_bg, 7);
        } else {
            screenWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16.0F));
            // Any other position uses a 1077:174 ratio and a 5dp radius. The same 1032 px width
            // gives 174 * 1032 / 1077 = 166 px high.
            height = 174 * screenWidth / 1077;
            resetRequestOptions(R.mipmap.ad_banner_pure_img, 5);
        }
        // The cast needs the image's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAdSrc.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        ivAdSrc.setLayoutParams(layoutParams);
        // The call comes after the options and size are set, because the image load inside
        // bindData depends on them.
        super.parseAd(adInfo);
    }

    public void resetRequestOptions(int resId, int radius) {
        //注意：super.parseAd中才会加载图片，所以在super方法前初始化
        requestOptions = new RequestOptions().placeholder(resId).fallback(resId).error(resId).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, radius)));
    }

    @Override
    public void bindData(List<String> urls, String title, String contentDesc, String url, int contentType) {
        setAdClickListener(ivAdSrc, title, url, contentType);
        if (urls != null && urls.size() > 0) {
            // The fixed 7 passed here is independent of the position-based radius chosen in
            // parseAd.
            GlideUtil.loadAdRoundImage(mContext, ivAdSrc, urls.get(0), requestOptions, 7);
        }
        if (AdLogoHelper.canshowYYLogo(mAdInfo)) {
            //显示logo标签
            adImageLogo.setImageResource(R.mipmap.ad_yy_dark_coner_1);
        }
        // The close button may be absent from the layout, and it calls the ad listener's adClose
        // directly only when a listener is set.
        if (adClose != null) {
            adClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdListener != null) {
                        mAdListener.adClose(mAdInfo);
                    }
                }
            });
        }
    }
}
