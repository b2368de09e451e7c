/*
 * A row of five fixed-size star icons that shows a rating. The stars are created once at
 * construction, and setStar only swaps their images.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.haiou.weather.R;

import unnamed.DensityUtils;

public class StarNumberView extends LinearLayout {

    public Context mContext;

    public StarNumberView(Context context) {
        this(context, null);

    }

    public StarNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each star is 14 dp square. The first gets a 5 dp left margin and the rest 3 dp, all
     * converted to pixels for the current context.
     */
    private void addStarView() {
        for (int i = 0; i < 5; i++) {

            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.mipmap.zhixin_star_unselect);
            LayoutParams layoutParams = new LayoutParams(DensityUtils.dpToPx(mContext, 14), DensityUtils.dpToPx(mContext, 14));
            if (i == 0) {
                layoutParams.leftMargin = DensityUtils.dpToPx(mContext, 5);
            } else {
                layoutParams.leftMargin = DensityUtils.dpToPx(mContext, 3);
            }
            addView(imageView, layoutParams);
        }

    }

    private void initView(Context context) {
        // mContext must be assigned before addStarView, which uses it both for the ImageViews and
        // for the dp conversions.
        mContext = context;
        addStarView();

    }

    public void setStar(int star) {
        // Values above 5 are clamped so all five stars are selected; zero or a negative value
        // selects none. Every star is set, so a smaller value clears the ones after it.
        if (star > 5) {
            star = 5;
        }
        for (int i = 0; i < 5; i++) {

            // Assumes the first five children are the stars added at construction. Any other child
            // placed before them would break the ImageView cast.
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageResource(i < star ? R.mipmap.zhixin_star_select : R.mipmap.zhixin_star_unselect);
        }
    }
}
