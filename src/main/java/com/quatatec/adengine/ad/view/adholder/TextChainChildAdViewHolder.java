/*
 * Binds a text-link ad made of an optional small icon and one title line. The layout can come in
 * variants. The constructor uses instanceof checks on ll_ad_content_layout and tv_title to fill
 * one of two fields for each, and adds the chosen views to this class's own click list.
 * bindData(imgUrl, title) shows or hides the icon and then calls bindData(title). That method sets
 * the title text and picks a text size from its length.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.MaxLengthTextView;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字链广告holder
 */

public class TextChainChildAdViewHolder extends BaseAdViewHolder {
    public FrameLayout nacAdContainer;
    /**
     * These lists are declared here and returned by the getClickViewList and getCreativeViewList
     * overrides; nothing adds to creativeViewList, so it stays empty.
     */
    public List<View> clickViewList = new ArrayList<>();
    public List<View> creativeViewList = new ArrayList<>();
    public ImageView ivAdIcon;
    public TextView tvTitle;
    public MaxLengthTextView tvTitle1;
    public RequestOptions requestOptions;
    public Context mContext;
    public LinearLayout adContentLayout;
    public RelativeLayout adContentLayout1;
    public RatioImageView ratioAdLogoView;

    public TextChainChildAdViewHolder(Context context, View adContainer, AdInfo adInfo) {
        super(context, adInfo);
        mContext = context;
        nacAdContainer = adContainer.findViewById(R.id.nac_ad_container);
        ivAdIcon = adContainer.findViewById(R.id.iv_ad_icon);
        ratioAdLogoView = adContainer.findViewById(R.id.ril_ad_logo);
        clickViewList.add(nacAdContainer);
        //是否是相对布局
        if(adContainer.findViewById(R.id.ll_ad_content_layout) instanceof RelativeLayout){
            adContentLayout1=adContainer.findViewById(R.id.ll_ad_content_layout);
            clickViewList.add(adContentLayout1);
        }else{
            adContentLayout = adContainer.findViewById(R.id.ll_ad_content_layout);
            clickViewList.add(adContentLayout);
        }

        clickViewList.add(ivAdIcon);

        // getClass is called on the tv_title view, so every layout used with this holder must
        // contain tv_title.
        Log.e("dong", "view="+adContainer.findViewById(R.id.tv_title).getClass());
        // Only one of tvTitle and tvTitle1 is set, and bindData(title) writes to whichever one
        // exists.
        if(adContainer.findViewById(R.id.tv_title) instanceof MaxLengthTextView){
            tvTitle1 = adContainer.findViewById(R.id.tv_title);
            clickViewList.add(tvTitle1);
        }else{
            tvTitle = adContainer.findViewById(R.id.tv_title);
            clickViewList.add(tvTitle);
        }
        clickViewList.add(adContainer);
        // The radius is the float pixel value of ad_text_chain_round, applied to all four corners
        // after the CenterCrop.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.ad_text_chain_round));
        transform.setNeedCorner(true, true, true, true);
        requestOptions = new RequestOptions().placeholder(R.drawable.ad_container_e8e8_round_9_bg)
                .fallback(R.drawable.ad_container_e8e8_round_9_bg)
                .error(R.drawable.ad_container_e8e8_round_9_bg).transform(new CenterCrop(), transform);
    }

    public FrameLayout getAdContainer() {
        return nacAdContainer;
    }

    @Override
    public List<View> getClickViewList() {
        return clickViewList;
    }

    @Override
    public List<View> getCreativeViewList() {
        return creativeViewList;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public void bindData(String imgUrl, String title) {
        // An empty or null URL hides the icon rather than showing the placeholder; the title is
        // bound in either case.
        if (ivAdIcon != null && !TextUtils.isEmpty(imgUrl)) {
            ivAdIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadTextAdImage(mContext.getApplicationContext(), ivAdIcon, imgUrl, R.drawable.ad_container_e8e8_round_9_bg, requestOptions);
        } else if (ivAdIcon != null) {
            ivAdIcon.setVisibility(View.GONE);
        }
        bindData(title);
    }

    public void bindData(String title) {
        // An empty title leaves the title view untouched, but the logo below is still set.
        if (!TextUtils.isEmpty(title) && tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            // Titles shorter than 21 characters use the single-line size, so a 20-character title
            // gets ad_text_chain_single_line_text_size and a 21-character one gets
            // ad_text_chain_size; both are applied in pixels.
            if(title.length()<21){
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            }else{
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        }else if(!TextUtils.isEmpty(title) && tvTitle1 != null){
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(title);
            if(title.length()<21){
                tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            }else{
                tvTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        }
        // Runs whether or not a title was bound, using the logo id for mAdInfo.
        if (ratioAdLogoView != null) {
            ratioAdLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }
}
