/*
 * Base for home-list row holders: it takes the context from the item view, keeps an optional
 * fragment and callback, and offers an empty bindData for subclasses to override. Its layout
 * helpers force a row to full width and wrapped height, then set padding or margins from dimension
 * resources. They read mContext, so the view passed to the constructor must not be null for them
 * to work.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;

import f.m.a.a.m.i.FragmentCallback;

import java.util.List;

/**
 * 类说明：首页条目的父类
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Fragment mFragment = null;
    public Context mContext = null;
    public FragmentCallback mCallback;

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            this.mContext = itemView.getContext();
        }
        this.mFragment = fragment;
    }


    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            this.mContext = itemView.getContext();
        }
    }

    public void setFragment(Fragment fragment) {

    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The default does nothing; subclasses decide how to treat payloads.
     */
    public void bindData(T t, List<Object> payloads) {
    }

    /**
     * The view's params must be RecyclerView.LayoutParams or null, or the cast fails. The returned
     * params are changed but not set on the view, so the caller must apply them. The padding is
     * set directly; for example, with bottomSpace true it is (margin, 0, margin, margin).
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup viewGroup, boolean bottomSpace) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);

        viewGroup.setPadding(margin, 0, margin, bottomSpace ? margin : 0);
        return layoutParams;
    }


    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup viewGroup) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int marginHorizontal = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        // Unlike getNoSpaceLayoutParams, the bottom padding here always comes from a separate
        // bottom-margin dimension.
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_bottom);
        viewGroup.setPadding(marginHorizontal, 0, marginHorizontal, bottomMargin);
        return layoutParams;
    }


    /**
     * Collapses the row to zero height with horizontal margins and hides it. A view without layout
     * params is left untouched, not even hidden.
     */
    public void setViewGone(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int marginHorizontal = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, 0);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

}
