/*
 * Full-width banner with one picture, whose image size and corner radius are set before the base
 * parse runs. parseAd sizes the image to the screen, installs rounded options and then hands over
 * to the base parse, whose bindData loads the picture with those options and wires the close
 * button, the click handler and the optional logo.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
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

import f.j.a.h.DensityUtil;

import java.util.List;

/**
 * 说明：自推纯图片样式
 */
public class SelfPurePicBannerXF2View extends BaseSelfAdView {

    public ImageView ivAdSrc;
    public ImageView adImageLogo;
    public ImageView ivClose;

    public SelfPurePicBannerXF2View(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_pure_pic_banner_xf2;
    }

    @Override
    public void initView() {
        ivAdSrc = findViewById(R.id.iv_ad_src);
        adImageLogo = findViewById(R.id.iv_ad_logo);
        ivClose = findViewById(R.id.iv_close);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        //动态调整高度以及corner
        int screenWidth = (int) (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 24.0F));
        // The height keeps a 351:60 ratio to the width. For example, a 1080px screen at 3x density
        // gives 1080 - 72 = 1008 px wide and 60 * 1008 / 351 = 172 px high, because multiplying
        // before the integer division keeps the precision.
        int height = 60 * screenWidth / 351;
        resetRequestOptions(R.drawable.ad_banner_img_bg_xf2, 5);
        // The cast needs ivAdSrc to sit inside a RelativeLayout in this layout, and ivAdSrc must
        // already be bound by initView.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAdSrc.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        ivAdSrc.setLayoutParams(layoutParams);
        // The super call comes last, because bindData inside it reads requestOptions and the image
        // size set above.
        super.parseAd(adInfo);
    }

    /**
     * The radius is given in dp and converted to pixels, and the drawable is used for placeholder,
     * fallback and error alike.
     */
    public void resetRequestOptions(int resId, int radius) {
        //注意：super.parseAd中才会加载图片，所以在super方法前初始化
        requestOptions = new RequestOptions().placeholder(resId).fallback(resId).error(resId).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, radius)));
    }

    @Override
    public void bindData(List<String> urls, String title, String contentDesc, String url, int contentType) {
        setOnAdCloseClickListener(ivClose);
        setAdClickListener(ivAdSrc, title, url, contentType);
        // The image goes through GlideUtil with the options installed in parseAd, not through the
        // base loadAdImage.
        if (urls != null && urls.size() > 0) {
            GlideUtil.loadAdImage(mContext, ivAdSrc, urls.get(0), requestOptions);
        }
        if (AdLogoHelper.canshowYYLogo(mAdInfo)) {
            //显示logo标签
            adImageLogo.setImageResource(R.mipmap.ad_yy_dark_coner_1);
        }
    }
}
