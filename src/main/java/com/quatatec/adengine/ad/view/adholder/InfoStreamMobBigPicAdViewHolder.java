/*
 * Binds a single-image native ad card. The constructor finds the card's views by id and sets the
 * view-count text once. It registers the clickable views in clickViewList, inherited from
 * BaseAdViewHolder, and builds one center-crop Glide option set. bindData fills the title, the
 * source and the first image, then sizes the image through setOneImageLayoutParams178 with an
 * inset from getIntervalWidth and sets the logo from AdLogoHelper. setNewsStyle and
 * setCreativeContent are separate calls that restyle or fill text views.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.quatatec.adengine.utils.num.NumUtils;
import com.quatatec.adengine.widget.AdLogoView;

import f.j.a.h.DensityUtil;

import java.util.List;

public class InfoStreamMobBigPicAdViewHolder extends  BaseAdViewHolder {

    public FrameLayout container;
    public TextView tvTitle;
    public TextView tvSource;
    public AdLogoView adLogoView;
    public ImageView ivBigImg;
    public RequestOptions requestOptions;
    //创意文本
    public TextView tvCreativeContent;
    public TextView tvTime;
    public TextView tvViewCount;


    public InfoStreamMobBigPicAdViewHolder(Context mContext, View view, AdInfo mAdInfo) {
        super(mContext, mAdInfo);
        container = view.findViewById(R.id.fl_native_ad_container);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSource = view.findViewById(R.id.tv_source);
        adLogoView = view.findViewById(R.id.ad_logo_view);
        ivBigImg = view.findViewById(R.id.iv_big_img);
        tvCreativeContent = view.findViewById(R.id.tv_creative_content);
        tvViewCount = view.findViewById(R.id.tv_view_count);
        tvTime = view.findViewById(R.id.tv_time);
        // The view count is set only here, at construction, from NumUtils.getRandowNum(40000,
        // 10000) plus the 人浏览 suffix, so a later bindData does not change it.
        if(tvViewCount != null){
            tvViewCount.setText(NumUtils.getRandowNum(40000,10000)+"人浏览");
        }

        // Along with these child views, the root view passed in is also added to the base class's
        // clickViewList.
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(ivBigImg);
        clickViewList.add(tvViewCount);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(container);
        clickViewList.add(view);

        // Built from ImageUtil's default options with a CenterCrop transform, and bindData reuses
        // this one instance for every load.
        requestOptions = ImageUtil.getGlideDefaultRequestOptions().transforms(new CenterCrop());
    }

    @Override
    public void bindData(List<String> images, String title, String sourceText){
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(sourceText);
        }
        if (ivBigImg != null) {
            // Only the first URL is shown; when CollectionUtils.isEmpty reports the list empty, no
            // load starts and the image keeps its previous content.
            if (!CollectionUtils.isEmpty(images)) {
                //大图
                GlideUtil.loadAdImage(mContext, ivBigImg, images.get(0), requestOptions);
            }
        }
        // This runs whether or not an image was loaded, so the image's layout size is set even for
        // an empty list.
        setOneImageLayoutParams178(ivBigImg, getIntervalWidth());

        if (adLogoView != null) {
            int logoResourceId = AdLogoHelper.getLogoResourceId(mAdInfo);
            adLogoView.setImageResource(logoResourceId);
        }
    }

    /**
     * Returns the side inset given to setOneImageLayoutParams178: dp2px of 32 for the
     * haiou_appback position and dp2px of 16 for every other position, including a null one, since
     * equals is called on the literal.
     */
    private int getIntervalWidth() {
        return "haiou_appback".equals(mAdInfo.getPosition()) ? DensityUtil.dp2px(mContext, 32) : DensityUtil.dp2px(mContext, 16);

    }

    @Override
    public AdLogoView getAdLogoView() {
        return adLogoView;
    }

    public ImageView getIvBigImg() {
        return ivBigImg;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * 设置创意文本
     * @param creativeContent
     */
    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }

    }

    /**
     * Switches the source color between 999999 in news style and 666666 otherwise, and the
     * view-count color between 616161 and 666666; tvTime is shown only in news style. bindData
     * does not call this.
     */
    public void setNewsStyle(boolean isNewsStyle) {

        if (tvSource != null) {
            tvSource.setTextColor(mContext.getResources().getColor(isNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }
        if (tvViewCount != null) {
            tvViewCount.setTextColor(mContext.getResources().getColor(isNewsStyle ? R.color.color_616161 : R.color.color_666666));
        }

        if(tvTime != null){
            tvTime.setVisibility(isNewsStyle ? View.VISIBLE : View.GONE);
        }
    }

}
