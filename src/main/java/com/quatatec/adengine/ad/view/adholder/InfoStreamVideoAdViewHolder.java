/*
 * Binds a video info-stream ad. The constructor finds the text, logo, close and CardView container
 * views, sets the time-ago and view-count labels, and prepares a rounded center-crop option set.
 * bindData takes the player view instead of image URLs and places it full-size in the card when it
 * has no parent, then applies setNewsStyle and the logo. setNewsStyle shows the close button and
 * hides the time. For the two weather-video positions it also clears the card's side margins and
 * lightens the text colors.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.num.NumUtils;

import f.j.a.h.DensityUtil;

public class InfoStreamVideoAdViewHolder extends BaseAdViewHolder {

    public TextView tvTitle;
    public TextView tvSource;
    public RatioImageView adLogoView;
    public View ivAdCloseTop;
    public TextView tvViewcount;
    //创意文本
    public TextView tvCreativeContent;
    public TextView tvTime;
    public CardView flVideoLayout;
    public RequestOptions requestOptions;

    /**
     * 构造函数
     *
     * @param context 应用上下文
     * @param adView  广告组装类
     */
    public InfoStreamVideoAdViewHolder(Context context, View adView, AdInfo mAdInfo) {
        super(context, mAdInfo);
        tvTitle = adView.findViewById(R.id.tv_title);
        tvSource = adView.findViewById(R.id.tv_source);
        adLogoView = adView.findViewById(R.id.iv_ad_logo);
        ivAdCloseTop = adView.findViewById(R.id.iv_ad_close_top);
        tvCreativeContent = adView.findViewById(R.id.tv_creative_content);
        tvTime = adView.findViewById(R.id.tv_time);
        tvViewcount = adView.findViewById(R.id.tv_view_count);

        // The time label gets getRandowTime() plus 分钟前, but setNewsStyle, called from bindData,
        // hides it.
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }

        if (tvViewcount != null) {
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }
        flVideoLayout = adView.findViewById(R.id.fl_video_layout);
        // CenterCrop is followed by RoundedCorners of dp2px(3), and placeholder, fallback and
        // error share the same info-stream background.
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 3F)))
                .placeholder(R.drawable.ad_big_img_bg_infostream)
                .fallback(R.drawable.ad_big_img_bg_infostream)
                .error(R.drawable.ad_big_img_bg_infostream);
    }

    /**
     * 设置视图数据
     *
     * @param title
     * @param sourceText
     */
    public void bindData(String title, String sourceText, View videoView) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(sourceText);
        }
        // The player is attached only when it has no parent, since Android's addView throws for a
        // child that already has one. Otherwise the card keeps its previous content and
        // visibility.
        if (videoView != null && flVideoLayout != null && videoView.getParent() == null) {
            flVideoLayout.setVisibility(View.VISIBLE);
            // Removes any view left from an earlier bind, so the card holds only this player,
            // sized MATCH_PARENT in both directions.
            flVideoLayout.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flVideoLayout.addView(videoView, lp);
        }

        // This must come after the player is attached, because it may change the card's margins.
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

    /**
     * CardView extends FrameLayout, so the field is returned as is under the wider type.
     */
    public FrameLayout getFlVideoLayout() {
        return flVideoLayout;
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

    public void setNewsStyle() {
        //显示广告关闭按钮 隐藏时间
        if (ivAdCloseTop != null) {
            ivAdCloseTop.setVisibility(View.VISIBLE);
        }
        if (tvTime != null) {
            tvTime.setVisibility(View.GONE);
        }
        // Only positions haiou_weathervideo_AD1 and haiou_weathervideo_AD2 take this branch.
        // equals is called on the literals, so a null position fails both tests.
        if ("haiou_weathervideo_AD1".equals(mAdInfo.getPosition()) || "haiou_weathervideo_AD2".equals(mAdInfo.getPosition())) {
            // Sets the card's left and right margins to zero through its MarginLayoutParams; for
            // other positions the inflated margins stay.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) flVideoLayout.getLayoutParams();
            mlp.leftMargin = 0;
            mlp.rightMargin = 0;
            if (tvTitle != null) {
                // For these positions the title turns white and the source and view count turn
                // BEBEBE; nothing here sets them back for other positions.
                tvTitle.setTextColor(Color.WHITE);
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.color_BEBEBE));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.color_BEBEBE));
            }
        }
    }

}
