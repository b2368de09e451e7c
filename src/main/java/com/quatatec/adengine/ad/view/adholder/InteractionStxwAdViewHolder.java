/*
 * Drives an interstitial ad card with a delayed close button. The constructor finds the views,
 * sets a generated view count and builds Glide options with 12 dp rounding. On API levels above
 * Lollipop it also clips the native ad container to a rounded outline. bindData fills the title,
 * description, main image, optional icon and logo, then calls startCountDown. For the position
 * "haiou_home_insert" that call hides the close button behind a 3-2-1 countdown. For any other
 * position the close button appears immediately.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.helps.OutlineProvider;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.num.NumUtils;

import f.j.a.h.DensityUtil;
import f.j.a.h.ContextProvider;

/**
 * 插屏广告holder
 */

public class InteractionStxwAdViewHolder extends BaseAdViewHolder {
    public ImageView ivCloseInteraction;
    public TextView tvCountDown;
    public ImageView ivAdSrc;
    public ImageView ivAdLogo;
    public TextView tvTitle;
    public ImageView ivAdIcon;
    public TextView tvAdDes;
    public TextView btnLook;
    public LinearLayout llNativeAdRoot;
    public NativeAdContainer flNativeAdContainer;     //腾讯广告用

    // 默认倒计时3s
    public int[] iconArray = new int[]{
            R.mipmap.interaction_close,
            R.mipmap.interaction_close,
            R.mipmap.interaction_close
    };
    /**
     * Shared between startCountDown and its timer callbacks; reset to 3 at each start and
     * decremented once per tick.
     */
    public int mCurCount = 3;
    public RequestOptions requestOptions;
    public TextView ivAdLogoTips;
    public TextView tvViewcount;

    public InteractionStxwAdViewHolder(Context context, View adContainer, AdInfo adInfo) {
        super(context, adInfo);
        ivCloseInteraction = adContainer.findViewById(R.id.iv_close_interaction);
        tvCountDown = adContainer.findViewById(R.id.tv_count_down);

        ivAdSrc = adContainer.findViewById(R.id.iv_ad_src);
        ivAdLogo = adContainer.findViewById(R.id.iv_ad_logo);
        tvTitle = adContainer.findViewById(R.id.tv_title);
        ivAdIcon = adContainer.findViewById(R.id.iv_ad_icon);
        tvAdDes = adContainer.findViewById(R.id.tv_ad_des);
        btnLook = adContainer.findViewById(R.id.btn_look);
        this.tvViewcount = adContainer.findViewById(R.id.tv_view_count);
        //腾讯信息流
        flNativeAdContainer = adContainer.findViewById(R.id.fl_native_ad_container);

        if(tvViewcount!=null){
            tvViewcount.setText(NumUtils.getRandowNum(40000,10000)+"人浏览");
        }

        // mContext is not assigned in this class, so this relies on the context held by
        // BaseAdViewHolder after super(context, adInfo).
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.a(mContext, 12.0F));
        transform.setNeedCorner(true, true, false, false);
        requestOptions =
                new RequestOptions().placeholder(R.drawable.ad_interaction_img_bg)
                        .fallback(R.drawable.ad_interaction_img_bg)
                        .error(R.drawable.ad_interaction_img_bg)
                        .transform(new CenterCrop(), transform);
        // flNativeAdContainer is used without a null check here, so on these API levels the layout
        // must contain fl_native_ad_container.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            flNativeAdContainer.setOutlineProvider(new OutlineProvider(DensityUtil.dp2px(mContext, 12.0F), 0));
            flNativeAdContainer.setClipToOutline(true);
        }
    }

    public void bindData(String imageUrl, String logUrl, String title, String des) {

        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvAdDes != null) {
            tvAdDes.setText(des);
        }
        if (ivAdSrc != null) {
            // Loaded with the application context, so the request is not tied to the lifetime of
            // the Activity context passed in.
            GlideUtil.loadAdImage(mContext.getApplicationContext(), ivAdSrc, imageUrl, requestOptions);
        }
        if (ivAdIcon != null) {
            // TextUtils.isEmpty treats null as empty, so a missing icon URL hides the icon view
            // instead of loading a placeholder.
            if (!TextUtils.isEmpty(logUrl)) {
                Glide.with(mContext.getApplicationContext()).load(logUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(ContextProvider.getContext(), 5.0F))))
                        .into(ivAdIcon);
                ivAdIcon.setVisibility(View.VISIBLE);
            } else {
                ivAdIcon.setVisibility(View.GONE);
            }
        }
        if (ivAdLogo != null) {
            ivAdLogo.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }

        // Runs last, after the content is set, so each bind restarts the close-button logic with a
        // fresh timer.
        startCountDown();
    }

    public ViewGroup getAdContainer() {
        return flNativeAdContainer;
    }

    public TextView getBtnLook() {
        return btnLook;
    }

    public ImageView getIvAdSrc() {
        return ivAdSrc;
    }

    public ImageView getIvCloseInteraction() {
        return ivCloseInteraction;
    }

    /**
     * 设置行动号召文案
     **/
    public void setCreativeContent(String content) {
        if (btnLook != null) {
            btnLook.setText(content);
        }
    }

    public void startCountDown() {
        // Without a close view nothing happens and tvCountDown is left as the layout defined it;
        // when the close view exists, tvCountDown must exist too, because it is used without a
        // check.
        if (ivCloseInteraction == null) {
            return;
        }
        if (TextUtils.equals(mAdInfo.getPosition(), "haiou_home_insert")) {
            mCurCount = 3;
            tvCountDown.setVisibility(View.VISIBLE);
            ivCloseInteraction.setVisibility(View.GONE);

            // Duration is 3 × 1000 + 300 = 3300 ms with 1000 ms ticks, so ticks show 3, 2, 1 and
            // the extra 300 ms keeps the last tick from being lost before onFinish.
            CountDownTimer countDownTimer = new CountDownTimer(mCurCount * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The range check stops any further tick from writing 0 or a negative number
                    // once mCurCount has passed 1.
                    if (mCurCount >= 1 && mCurCount <= 3) {
                        tvCountDown.setText("" + mCurCount);
                    }
                    mCurCount--;
                }

                @Override
                public void onFinish() {
                    // After the countdown the number is hidden and the close button shown, the
                    // same end state as the non-countdown branch.
                    tvCountDown.setVisibility(View.GONE);
                    ivCloseInteraction.setVisibility(View.VISIBLE);
                }
            };
            countDownTimer.start();
        } else {
            tvCountDown.setVisibility(View.GONE);
            ivCloseInteraction.setVisibility(View.VISIBLE);
        }
    }
}
