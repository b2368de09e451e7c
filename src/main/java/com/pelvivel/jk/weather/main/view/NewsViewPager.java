/*
 * A ViewPager for the news feed that decides, for each touch gesture, whether its parent may
 * intercept. It forwards raw touch events and attach, detach, focus and visibility changes to an
 * optional ViewStatusListener. Lifecycle callbacks record the last attach state in viewStatus, so
 * a listener set later is told about it immediately.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.ViewStatusListener;

/**
 * 新闻资讯的 viewpager<br>
 */
public class NewsViewPager extends ViewPager {
    public ViewStatusListener viewStatusListener;

    /**
     * INIT means the view has never been attached. After the first attach, the value only moves
     * between ATTACHED and DETACHED.
     */
    public enum ViewStatus {
        INIT, ATTACHED, DETACHED
    }

    public ViewStatus viewStatus = ViewStatus.INIT;

    public NewsViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NewsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The gesture's start point, recorded on ACTION_DOWN and compared against each later move.
     */
    public int startY;
    public int startX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (viewStatusListener != null) {
            // The listener sees every event, including ones this pager may not end up consuming.
            viewStatusListener.onDispatchTouchEvent(ev);
        }
        int action = ev.getAction();
        // getAction() is not masked, so multi-touch pointer actions match no case and leave the
        // parent's intercept setting unchanged.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Claims the gesture at touch-down so the parent cannot take it before the drag
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // The larger axis decides the direction. Example: a touch starting at (100,200)
                // and moving to (40,210) gives dx 60 against dy 10, so canScrollHorizontally(60)
                // is asked. On the last page that returns false and the parent may take over the
                // swipe.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //本控件能在该方向滚动时，不让父控件拦截事件

                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    // Vertical drags are left to the parent unless this view can itself scroll
                    // that way.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));

                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Interception is released when the gesture is cancelled or ends, so the parent is
                // not left blocked for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewStatus = ViewStatus.ATTACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewStatus = ViewStatus.DETACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    public void setViewStatusListener(ViewStatusListener viewStatusListener) {
        this.viewStatusListener = viewStatusListener;
        if (this.viewStatusListener != null) {
            // Replays only attach or detach. While the state is still INIT nothing is sent, and
            // the real onAttachedToWindow notifies later. Passing null just removes the listener.
            switch (viewStatus) {
                case ATTACHED:
                    this.viewStatusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    this.viewStatusListener.onDetachFromWindow();
                    break;
            }
        }
    }
}
