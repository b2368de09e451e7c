/*
 * Binds a three-image native ad card. The constructor finds the title, source, close, logo, three
 * RatioImageViews and creative text by id. It registers the clickable views in the base
 * clickViewList and the creative text in creativeViewList, and builds one center-crop option set
 * shared by all three images. bindData writes the title and source, fills the three images from
 * the URL list using the first URL for any missing slot, and sets the logo resource from
 * AdLogoHelper. setCreativeContent and setNewsStyle only touch text views.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.quatatec.adengine.widget.AdLogoView;

import java.util.List;

public class InfoStreamMobThreePicAdViewHolder extends  BaseAdViewHolder {

    public FrameLayout container;
    public TextView tvTitle;
    public TextView tvSource;
    public AdLogoView adLogoView;
    public RatioImageView  rivAdImageOne;
    public RatioImageView  rivAdImageTwo;
    public RatioImageView  rivAdImageThree;
    public RequestOptions requestOptions;
    public ImageView ivClose;
    //创意文本
    public TextView tvCreativeContent;


    public InfoStreamMobThreePicAdViewHolder(Context mContext, View view, AdInfo mAdInfo) {
        super(mContext, mAdInfo);
        container = view.findViewById(R.id.fl_native_ad_container);
        tvTitle = view.findViewById(R.id.tv_title);
        ivClose = view.findViewById(R.id.iv_close);
        tvSource = view.findViewById(R.id.tv_source);
        adLogoView = view.findViewById(R.id.ad_logo_view);
        rivAdImageOne = view.findViewById(R.id.ril_ad_image_one);
        rivAdImageTwo = view.findViewById(R.id.ril_ad_image_two);
        rivAdImageThree = view.findViewById(R.id.ril_ad_image_three);
        tvCreativeContent = view.findViewById(R.id.tv_creative_content);

        // The root view itself is not registered here; only these children and the container are
        // added, and ivClose goes into neither list.
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(rivAdImageOne);
        clickViewList.add(rivAdImageTwo);
        clickViewList.add(rivAdImageThree);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(container);

        // The creative text goes into creativeViewList as well as the click list above.
        creativeViewList.add(tvCreativeContent);

        new RoundedCornersTransform(this.mContext,this.mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner)).setNeedCorner(false, false, false, false);
        // CenterCrop over ImageUtil's default options; this same instance serves all three image
        // loads.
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
        // When the list is empty, no image is loaded and the three views keep whatever they showed
        // before.
        if (!CollectionUtils.isEmpty(images)) {
            if (rivAdImageOne != null) {
                GlideUtil.loadAdImage(mContext, rivAdImageOne, images.get(0),requestOptions);
            }

            if (rivAdImageTwo != null) {
                // Missing URLs fall back to the first one. For example, [a] shows a, a, a, and [a,
                // b] shows a, b, a, because the third slot needs more than two URLs.
                if(images.size() > 1){
                    GlideUtil.loadAdImage(mContext, rivAdImageTwo, images.get(1),requestOptions);
                } else {
                    GlideUtil.loadAdImage(mContext, rivAdImageTwo, images.get(0),requestOptions);
                }

            }

            if (rivAdImageThree != null) {
                if(images.size() > 2){
                    GlideUtil.loadAdImage(mContext, rivAdImageThree, images.get(2),requestOptions);
                } else {
                    GlideUtil.loadAdImage(mContext, rivAdImageThree, images.get(0),requestOptions);
                }
            }

        }

        // The logo is set after the images, whatever the list held, from the resource AdLogoHelper
        // picks for mAdInfo.
        if (adLogoView != null) {
            int logoResourceId = AdLogoHelper.getLogoResourceId(mAdInfo);
            adLogoView.setImageResource(logoResourceId);
        }
    }

    @Override
    public AdLogoView getAdLogoView() {
        return adLogoView;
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
     * Only the source color changes here: 999999 in news style and 666666 otherwise.
     */
    public void setNewsStyle(boolean isNewsStyle) {

        if (tvSource != null) {
            tvSource.setTextColor(mContext.getResources().getColor(isNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }

    }

}
