/*
 * Binds a half-screen ad row and loads the ad into its container through LeftImageAdHelper. A full
 * bind stores the bean and gives the container a status listener built on this holder. After that,
 * the ad loads once when an AdItemEvent with state 0 arrives, and again whenever the row is
 * rebound with an Ad payload. Events are delivered on the main thread. Loading reads
 * mBean.adSource, so bindData must have run before either path fires.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.event.AdItemEvent;

import f.m.a.a.m.g.LeftImageAdHelper;
import f.m.a.a.m.h.a.ViewStatusListener;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 类说明：广告条目布局
 */
public class AdsHalfItemHolder extends CommItemHolder<AdsHalfItemBean> {

    @BindView(R.id.rl_ad_item_root)
    public AdRelativeLayoutContainer mRootView;
    public AdsHalfItemBean mBean;

    public final LeftImageAdHelper mLeftImageAdHelper;

    public boolean isFirst = true;
    /**
     * Last state received from an AdItemEvent.
     */
    public int mState = 0;
    /**
     * One-shot gate, cleared on the first event-driven load so later state 0 events do not reload
     * the ad.
     */
    public boolean hasRefresh = true;
    public boolean isExpose = true;

    /**
     * The holder registers with EventBus here and again each time its item view is attached, and
     * unregisters when the view is detached, so a holder off screen or discarded leaves the bus.
     */
    public AdsHalfItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mLeftImageAdHelper = new LeftImageAdHelper();
        EventBus.getDefault().register(this);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(AdsHalfItemHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(AdsHalfItemHolder.this);
            }
        });
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(AdItemEvent adItemEvent) {
        mState = adItemEvent.getState();
        // Example: the first event with state 0 loads the ad and sets hasRefresh to false, so a
        // second state 0 event then does nothing.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            mLeftImageAdHelper.loadAd(mRootView, mBean.adSource);
        }
    }


    @Override
    public void bindData(AdsHalfItemBean adsHalfItemBean, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            this.mBean = adsHalfItemBean;
            mRootView.setViewStatusListener(new ViewStatusListener(this));
        } else {
            // Payloads are expected to be ItemType values. A null entry ends processing of the
            // rest, and an Ad payload reloads the ad even after the event-driven load has run.
            int max = payloads.size();
            for (int i = 0; i < max; i++) {
                MultiTypeAdapter.ItemType itemType = (MultiTypeAdapter.ItemType) payloads.get(i);
                if (itemType == null)
                    return;
                switch (itemType) {
                    case Ad:
                        if (mLeftImageAdHelper != null) {
                            mLeftImageAdHelper.loadAd(mRootView, mBean.adSource);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
