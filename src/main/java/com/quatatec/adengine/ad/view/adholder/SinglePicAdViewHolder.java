/*
 * Shows a single-image ad with an optional close button and a source logo. The constructor only
 * looks up the three views. Each bindData call builds fresh request options from the given
 * placeholder and rounding flag. It loads the image through GlideUtil.loadAdRoundImage, shows the
 * close button when asked and sets the logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

/**
 * 单图类广告holder
 */

public class SinglePicAdViewHolder extends BaseAdViewHolder {
    public RatioImageView imgOne;
    public Context mContext;
    public RequestOptions requestOptions;
    public final float ratio;
    public ImageView adLogoView;
    public ImageView buttonClose;

    public SinglePicAdViewHolder(Context context, View convertView, AdInfo adInfo) {
        super(context, adInfo);
        mContext = context;
        imgOne = convertView.findViewById(R.id.ad_image_iv);
        buttonClose = convertView.findViewById(R.id.iv_zixunying_close);
        adLogoView = convertView.findViewById(R.id.ad_source_logo_iv);

        // Fixed at 0 and passed to setHeightRatio on every bind.
        ratio = 0.0F;
    }

    public void bindData(String imgUrl,boolean showCloseBtn,boolean isround,int defaultImg) {
        // A defaultImg of 0 means no placeholder was supplied, so ad_float_push_img_bg is used for
        // placeholder, fallback and error.
        if(defaultImg==0){
            defaultImg= R.drawable.ad_float_push_img_bg;
        }
        requestOptions =
                new RequestOptions().placeholder(defaultImg)
                        .fallback(defaultImg)
                        .error(defaultImg).transform(new CenterCrop());
        if (isround){
            // The dimen_7dp value is converted to pixels by getDimension and truncated to an int,
            // for example 21.0 px stays 21 and 20.9 px becomes 20.
            int radius = (int)mContext.getResources().getDimension(R.dimen.dimen_7dp);
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext,radius);
            requestOptions.transform(transform);
        }

        if (imgOne != null) {
            GlideUtil.loadAdRoundImage(mContext.getApplicationContext(), imgOne, imgUrl, requestOptions, 5);
            imgOne.setHeightRatio(ratio);
        }

        // The button is only ever made visible here; passing false leaves its current visibility
        // unchanged instead of hiding it.
        if (buttonClose != null&&showCloseBtn) {
            buttonClose.setVisibility(View.VISIBLE);
        }

        if (adLogoView != null) {
            int resourceId = AdLogoHelper.getLogoResourceId(mAdInfo);
            // A logo id of 0 or less is skipped, so the view keeps its previous image.
            if (resourceId > 0)
                adLogoView.setImageResource(resourceId);
        }

    }


}
