/*
 * Shows one home-screen item built from a DeployData: a rounded, cross-faded icon loaded with
 * Glide, plus an optional title. initView hides the whole root layout when there is no data, no
 * icon URL or no bound image view, and otherwise makes it visible. The view fields it uses are
 * filled by NativeItemView_ViewBinding.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.haiou.weather.R;

import unnamed.DensityUtils;

public class NativeItemView extends BaseItemView {

    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;

    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;

    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;

    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;

    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    /**
     * Built once per view and reused for every load. It applies a center crop first, then 3 dp
     * rounded corners converted to pixels for this context. The returncolor resource is shown if
     * the load fails.
     */
    public RequestOptions requestOptions;


    public NativeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(context, 3)))
                .error(R.color.returncolor);

    }

    @Override
    public <T> void initView(T data) {

        // The unchecked cast throws ClassCastException for any non-null value that is not a
        // DeployData.
        DeployData itemData = (DeployData) data;
        if(itemData==null){
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }

        // A null or empty icon URL hides the item, since TextUtils.isEmpty treats both the same.
        if(TextUtils.isEmpty(itemData.getIconUrl())){
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }

        if(ivHomeMidDeploy==null) {
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }

        Glide.with(ivHomeMidDeploy.getContext()).load(itemData.getIconUrl())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(ivHomeMidDeploy);
        // Visibility is set back to VISIBLE here because an earlier call may have set it to GONE.
        clHomeMidDeployRoot.setVisibility(VISIBLE);
        clHomeMidDeployRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // With an empty title, the text view keeps whatever text it already had from earlier data.
        if(!TextUtils.isEmpty(itemData.getTitle())){
            tvHomeMidDeployTitle.setText(itemData.getTitle());
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.home_mid_deploy_layout;
    }

}
