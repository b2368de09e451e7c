/*
 * Binds a three-image info-stream ad whose outer images round opposite corners. The constructor
 * finds the views, registers the click targets, fills a time-ago label and a view-count label, and
 * builds three Glide option sets. The first image gets left-corner options, the third gets
 * right-corner options and the middle gets plain center-crop. bindData writes the title and source
 * and loads up to three URLs, reusing the first for missing slots. It then calls setNewsStyle to
 * hide the time and show the close button before setting the logo. getAdCloseView and
 * getAdLogoView override the base hooks to expose the close button and the logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.num.NumUtils;

import f.j.a.h.DensityUtil;

import java.util.List;

public class InfoStreamThreePicAdViewHolder extends BaseAdViewHolder {

    public TextView tvTitle;
    public TextView tvSource;
    public RatioImageView adLogoView;
    public View ivAdCloseTop;
    public TextView tvViewcount;
    //创意文本
    public TextView tvCreativeContent;
    public TextView tvTime;


    public ImageView imgOne;
    public ImageView imgTwo;
    public ImageView imgThree;
    public RequestOptions requestOptions;

    public RequestOptions requestOptionsCornerLeft;
    public RequestOptions requestOptionsCornerRight;

    /**
     * 构造函数
     *
     * @param context 应用上下文
     * @param adView  广告组装类
     */
    public InfoStreamThreePicAdViewHolder(Context context, View adView, AdInfo mAdInfo) {
        super(context, mAdInfo);
        this.mContext = context;
        tvTitle = adView.findViewById(R.id.tv_title);
        tvSource = adView.findViewById(R.id.tv_source);
        tvTime = adView.findViewById(R.id.tv_time);
        tvCreativeContent = adView.findViewById(R.id.tv_creative_content);
        tvViewcount = adView.findViewById(R.id.tv_view_count);
        adLogoView = adView.findViewById(R.id.iv_ad_logo);
        ivAdCloseTop = adView.findViewById(R.id.iv_ad_close_top);
        imgOne = adView.findViewById(R.id.img_one);
        imgTwo = adView.findViewById(R.id.img_two);
        imgThree = adView.findViewById(R.id.img_three);


        // Registration needs the fields above to be assigned first, because it adds them by
        // reference.
        setClickViewList(adView);

        // The label gets getRandowTime() from the base class plus 分钟前, but the setNewsStyle call
        // in bindData hides it again.
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }

        // The view count is set only once, from NumUtils.getRandowNum(40000, 10000) plus 人浏览.
        if (tvViewcount != null) {
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }

        RoundedCornersTransform imgOneRound = new RoundedCornersTransform(mContext, DensityUtil.a(mContext, 3));
        // These flags (true, false, true, false) are the complement of the third image's (false,
        // true, false, true), so the two outer images round opposite corners.
        imgOneRound.setNeedCorner(true, false, true, false);

        // Placeholder, fallback and error all use the same left-side background, so a pending
        // load, a null URL and a failed load all look alike.
        requestOptionsCornerLeft = new RequestOptions()
                .placeholder(R.drawable.ad_three_img_left_bg)
                .fallback(R.drawable.ad_three_img_left_bg)
                .error(R.drawable.ad_three_img_left_bg);

        // Both transforms are passed in one call, CenterCrop first and then the corner rounding,
        // and the result replaces the options built above.
        requestOptionsCornerLeft = requestOptionsCornerLeft.transforms(new CenterCrop(), imgOneRound);


        RoundedCornersTransform imgThreeRound = new RoundedCornersTransform(mContext, DensityUtil.a(mContext, 3));
        imgThreeRound.setNeedCorner(false, true, false, true);

        requestOptionsCornerRight = new RequestOptions()
                .placeholder(R.drawable.ad_three_img_right_bg)
                .fallback(R.drawable.ad_three_img_right_bg)
                .error(R.drawable.ad_three_img_right_bg);

        // This is built in the same two steps as the left options: CenterCrop and then the
        // right-corner rounding replace the options built just above.
        requestOptionsCornerRight = requestOptionsCornerRight.transforms(new CenterCrop(), imgThreeRound);

        // The middle image's placeholder, fallback and error are a flat color rather than a
        // drawable.
        RequestOptions requestOptionsDefault = new RequestOptions()
                .placeholder(R.color.color_EBE8E8)
                .fallback(R.color.color_EBE8E8)
                .error(R.color.color_EBE8E8);

        // The middle image uses transform with CenterCrop only, so it gets no corner rounding.
        requestOptions = requestOptionsDefault.transform(new CenterCrop());
    }


    /**
     * 缓存需要进行点击的View集合
     *
     * @param adView 广告类
     */
    private void setClickViewList(View adView) {
        // The root adView is added along with its children, while ivAdCloseTop is not added.
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(imgOne);
        clickViewList.add(imgTwo);
        clickViewList.add(imgThree);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(adView);
    }

    /**
     * 设置视图数据
     *
     * @param images
     * @param title
     * @param sourceText
     */
    @Override
    public void bindData(List<String> images, String title, String sourceText) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(sourceText);
        }
        // AdsUtils.isListNullOrEmpty guards the whole block, so with no URLs none of the three
        // images is touched.
        if (!AdsUtils.isListNullOrEmpty(images)) {
            String firstImageUrl = images.get(0);
            GlideUtil.loadAdImage(mContext, imgOne, firstImageUrl, requestOptionsCornerLeft);
            // Trace for [a]: the else branch loads a into imgTwo and imgThree, then the size check
            // below fails and imgThree loads a again. For [a, b] the slots show a, b, a, and for
            // [a, b, c] each slot gets its own URL.
            if (images.size() > 1) {
                String secondImageUrl = images.get(1);
                GlideUtil.loadAdImage(mContext, imgTwo, secondImageUrl, requestOptions);
            } else {
                GlideUtil.loadAdImage(mContext, imgTwo, firstImageUrl, requestOptions);
                GlideUtil.loadAdImage(mContext, imgThree, firstImageUrl, requestOptionsCornerRight);
            }
            if (images.size() > 2) {
                String thirdImageUrl = images.get(2);
                GlideUtil.loadAdImage(mContext, imgThree, thirdImageUrl, requestOptionsCornerRight);
            } else {
                GlideUtil.loadAdImage(mContext, imgThree, firstImageUrl, requestOptionsCornerRight);
            }
        }
        // This runs on every bind, before the logo, so the time stays hidden and the close button
        // shown whatever the constructor set.
        setNewsStyle();
        if (adLogoView != null) {
            int logoResourceId = AdLogoHelper.getLogoResourceId(mAdInfo);
            adLogoView.setImageResource(logoResourceId);
        }
    }

    @Override
    public View getAdCloseView() {
        return ivAdCloseTop;
    }

    @Override
    public View getAdLogoView() {
        return adLogoView;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public ImageView getImgThree() {
        return imgThree;
    }

    public ImageView getImgTwo() {
        return imgTwo;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * 设置创意文本
     *
     * @param creativeContent
     */
    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }

    }

    /**
     * Unlike the mobile holders' setNewsStyle(boolean), this takes no argument and always applies
     * the same state. bindData calls it on every bind.
     */
    public void setNewsStyle() {
        //隐藏时间 显示广告关闭按钮
        if (tvTime != null) {
            tvTime.setVisibility(View.GONE);
        }
        if (ivAdCloseTop != null) {
            ivAdCloseTop.setVisibility(View.VISIBLE);
        }

    }

}
