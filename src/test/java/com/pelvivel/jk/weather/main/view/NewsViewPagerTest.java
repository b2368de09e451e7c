/*
 * Tests NewsViewPager inside a RecordingParent, with a three-page adapter and a fixed 600 by 400
 * layout. The tests check two things: which "disallow intercept" answers the pager sends its
 * parent during a drag, and what it reports to a ViewStatusListener. setUp attaches the pager to a
 * live activity window before each test, so a listener set later comes in after attachment. Each
 * call to dispatch clears the parent's record, sends one synthetic event and returns the pager's
 * first answer for it.
 */
package com.pelvivel.jk.weather.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewStatusListener;

@RunWith(RobolectricTestRunner.class)
public class NewsViewPagerTest {

    /** Records each requestDisallowInterceptTouchEvent that reaches the parent. */
    static class RecordingParent extends FrameLayout {
        /**
         * Values in call order; dispatch clears this list before every event, so index 0 is always
         * the first request for that event.
         */
        final List<Boolean> disallow = new ArrayList<>();

        RecordingParent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean value) {
            disallow.add(value);
            super.requestDisallowInterceptTouchEvent(value);
        }
    }

    /**
     * Turns each touch, attach and detach callback into a string so the tests can compare whole
     * call sequences; focus and visibility changes are ignored.
     */
    static class RecordingListener implements ViewStatusListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onDispatchTouchEvent(MotionEvent ev) {
            calls.add("touch " + ev.getAction());
        }

        @Override
        public void onAttachToWindow() {
            calls.add("attach");
        }

        @Override
        public void onDetachFromWindow() {
            calls.add("detach");
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
        }

        @Override
        public void onWindowVisibilityChanged(int visibility) {
        }
    }

    private RecordingParent parent;
    private NewsViewPager pager;
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() {
        // setupActivity drives the activity to the resumed state, so setContentView below really
        // attaches the parent, and with it the pager, to a window.
        Activity activity = Robolectric.setupActivity(Activity.class);
        parent = new RecordingParent(activity);
        pager = new NewsViewPager(activity);
        // Each page is a bare View that is returned as its own key, which is why isViewFromObject
        // can compare by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        parent.addView(pager, new FrameLayout.LayoutParams(600, 400));
        activity.setContentView(parent);
        // Measuring and laying out explicitly gives the pager a real width; without it the pager
        // has no size to scroll pages by.
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 400);
    }

    @Test
    public void listenerSetAfterAttachHearsItAndDetach() {
        // The listener is set while the pager is already attached, yet it is expected to record
        // "attach" at once.
        pager.setViewStatusListener(listener);
        assertEquals(List.of("attach"), listener.calls);
        parent.removeView(pager);
        assertEquals(List.of("attach", "detach"), listener.calls);
    }

    /** The pager's own answer to the parent, the first it gives for this event. */
    private boolean dispatch(int action, float x, float y) {
        parent.disallow.clear();
        // Down time, event time and meta state are all zero; only the action and coordinates
        // matter here.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        pager.dispatchTouchEvent(event);
        event.recycle();
        // Throws IndexOutOfBoundsException if the pager made no disallow request for this event.
        return parent.disallow.get(0);
    }

    @Test
    public void keepsHorizontalDragsWhileAPageLiesThatWay() {
        pager.setViewStatusListener(listener);
        listener.calls.clear();
        // On page 0 the pager claims the touch on down and on a 100 px leftward move that drifts
        // only 5 px vertically, then releases it on up.
        assertEquals(true, dispatch(MotionEvent.ACTION_DOWN, 300, 200));
        assertEquals(true, dispatch(MotionEvent.ACTION_MOVE, 200, 205));
        assertEquals(false, dispatch(MotionEvent.ACTION_UP, 200, 205));

        // Jumps to the last page without animation, so the same leftward drag now heads toward a
        // page that does not exist.
        pager.setCurrentItem(2, false);
        dispatch(MotionEvent.ACTION_DOWN, 300, 200);
        assertEquals(false, dispatch(MotionEvent.ACTION_MOVE, 200, 205));
        dispatch(MotionEvent.ACTION_UP, 200, 205);

        // Six calls is three events in each of the two gestures; the attach entry was cleared
        // before the first gesture.
        assertEquals(6, listener.calls.size());
        assertEquals("touch " + MotionEvent.ACTION_MOVE, listener.calls.get(1));
    }
}
