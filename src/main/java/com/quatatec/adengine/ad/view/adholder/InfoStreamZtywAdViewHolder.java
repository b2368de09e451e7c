/*
 * Binds a news-feed image-and-text ad into views looked up inside a container layout. The
 * constructor finds the views and registers the clickable ones. It fills the time and view-count
 * labels with generated numbers rather than ad data, and picks one set of Glide request options
 * from the style checks on the AdInfo. The list form of bindData forwards the first image URL to
 * the four-argument form. That form sets the texts, loads the image with the options built in the
 * constructor, hides the time label and sets the logo for mAdInfo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.num.NumUtils;

import f.j.a.h.DensityUtil;

import java.util.List;

/**
 * 资讯类图文广告holder
 */

public class InfoStreamZtywAdViewHolder extends BaseAdViewHolder {
    public TextView tvTitle;
    public TextView tvSource;
    public TextView tvSourceBottom;
    public TextView tvCreativeContent;
    public RatioImageView adLogoView;
    public View ivAdCloseTop;
    public ImageView imgOne;
    public Context mContext;
    public TextView tvTime;
    public RequestOptions requestOptionsNews;
    public TextView tvViewcount;

    public InfoStreamZtywAdViewHolder(Context context, RelativeLayout adContainer, AdInfo adInfo) {
        super(context, adInfo);
        mContext = context;
        tvTitle = adContainer.findViewById(R.id.tv_title);
        tvSource = adContainer.findViewById(R.id.tv_source);
        tvSourceBottom = adContainer.findViewById(R.id.tv_source_bottom);
        adLogoView = adContainer.findViewById(R.id.iv_ad_logo);
        ivAdCloseTop = adContainer.findViewById(R.id.iv_ad_close_top);

        imgOne = adContainer.findViewById(R.id.img_one);
        tvCreativeContent = adContainer.findViewById(R.id.tv_creative_content);
        tvTime = adContainer.findViewById(R.id.tv_time);
        tvViewcount = adContainer.findViewById(R.id.tv_viewcount);

        // Runs after every findViewById above, so the list gets the looked-up views; the container
        // itself is added last so a tap anywhere on it counts as a click.
        setClickViewList(adContainer);
        //设置随机时间
        if(tvTime!=null){
            // The minutes value comes from getRandowTime, not from the ad, and setNewsStyle hides
            // this label on every bind anyway.
            tvTime.setText(getRandowTime()+"分钟前");
        }

        if(tvViewcount!=null){
            // The count is produced by NumUtils with the arguments 40000 and 10000; it does not
            // come from AdInfo.
            tvViewcount.setText(NumUtils.getRandowNum(40000,10000)+"人浏览");
        }

        // Exactly one branch runs and sets requestOptionsNews, which bindData uses for imgOne:
        // news style gets 3 dp rounding with the left_3 drawable, the no-corners style gets a
        // colour placeholder with crop only, and every other ad gets 7 dp rounding with the left_7
        // drawable.
        if (AdsUtils.isUseNewsStyle(adInfo)) {
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.a(mContext, 3.0F));
            // Both rounded branches pass the same corner flags, so only the radius and the
            // placeholder drawable differ between them.
            transform.setNeedCorner(true, false, true, false);
            requestOptionsNews =
                    new RequestOptions().placeholder(R.drawable.ad_ztyw_img_left_3_bg)
                            .fallback(R.drawable.ad_ztyw_img_left_3_bg)
                            .error(R.drawable.ad_ztyw_img_left_3_bg)
                            .transforms(new CenterCrop(), transform);
        } else if (AdsUtils.isUseUnNewsNoCornersStyle(adInfo)) {
            requestOptionsNews =
                    new RequestOptions().placeholder(R.color.color_EBE8E8)
                            .fallback(R.color.color_EBE8E8)
                            .error(R.color.color_EBE8E8).transforms(new CenterCrop());
        } else {
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.a(mContext, 7.0F));
            transform.setNeedCorner(true, false, true, false);
            requestOptionsNews =
                    new RequestOptions().placeholder(R.drawable.ad_ztyw_img_left_7_bg)
                            .fallback(R.drawable.ad_ztyw_img_left_7_bg)
                            .error(R.drawable.ad_ztyw_img_left_7_bg)
                            .transforms(new CenterCrop(), transform);
        }
    }

    private void setClickViewList(View adContainer) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(imgOne);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(adContainer);
    }

    @Override
    public void bindData(List<String> list, String title, String content) {
        // Only the first URL is used and the logo text is passed as an empty string; when the list
        // is empty nothing is bound, so the views keep whatever they showed before.
        if (!CollectionUtils.isEmpty(list)) {
            bindData(list.get(0), title, content, "");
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

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * 设置行动号召文案
     **/
    public void setCreativeContent(String content) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(content);
        }
    }

    /**
     * 隐藏时间
     */
    public void setNewsStyle(){
        // Called unconditionally from the four-argument bindData, so the time label is always gone
        // once data is bound.
        if(tvTime!=null){
            tvTime.setVisibility(View.GONE);
        }
    }
    /**
     * content fills tvSource and adLogo fills tvSourceBottom; each view is null-checked, so
     * layouts without some of these ids still bind.
     */
    public void bindData(String imgUrl, String title, String content, String adLogo) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(content);
        }
        if (tvSourceBottom != null) {
            tvSourceBottom.setText(adLogo);
        }

        if (imgOne != null) {
            GlideUtil.loadAdImage(mContext, imgOne, imgUrl, requestOptionsNews);
        }
        setNewsStyle();
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }
}
