/*
 * Shows a single ad image with a close button. The image is loaded through GlideUtil using
 * rounded-corner options built in the constructor. Both the close and the click handlers are wired
 * in bindData.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

public class SelfInteractionAlwaysView extends BaseSelfAdView {

    public ImageView ivCloseInteraction;
    public ImageView ivAdSrc;

    @Override
    public int getLayoutId() {
        return R.layout.ad_interaction_always;
    }

    public SelfInteractionAlwaysView(Context context) {
        super(context);
        // The transform gets a 12dp radius, but setNeedCorner(false, false, false, false) switches
        // off all four corners, and these options replace the inherited center-crop ones.
        RoundedCornersTransform roundedCorners = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCorners.setNeedCorner(false, false, false, false);
        requestOptions = new RequestOptions().transforms(roundedCorners);
    }

    @Override
    public void initView() {
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        ivAdSrc = findViewById(R.id.iv_ad_src);
    }

    @Override
    public void bindData(List<String> urls, String title, String contentDesc, String url, int contentType) {
        setOnAdCloseClickListener(ivCloseInteraction);
        setAdClickListener(ivAdSrc, title, url, contentType);
        // The close button becomes visible only once an image URL exists, which parseAd has
        // already guaranteed before bindData is called.
        if (urls != null && urls.size() > 0) {
            GlideUtil.loadAdImage(mContext, ivAdSrc, urls.get(0), requestOptions);
            ivCloseInteraction.setVisibility(VISIBLE);
        }
    }
}
