/*
 * Tests the debug menu that the launcher opens: its switch for the API check, the entries that
 * open the ad list and API screens, the refresh toast, the back button, and the dropping of a
 * second tap within half a second. Taps are spaced by idling the main looper, which moves the
 * clock that FastClickChecker reads and also lets ButterKnife's debouncer accept taps again.
 */
package com.pelvivel.jk.weather.ad.test.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.haiou.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AppConstants;
import unnamed.CheckApiManager;
import unnamed.FastClickChecker;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private DebugActivity activity;

    @Before
    public void setUp() {
        // The checker's last click time is static and outlives each test, so it is set one window
        // before zero to let the first tap through.
        FastClickChecker.lastClickTime = -FastClickChecker.MIN_CLICK_DELAY_TIME;
        activity = Robolectric.setupActivity(DebugActivity.class);
    }

    @After
    public void tearDown() {
        // Lets ButterKnife's debouncer, shared by all tests, take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        // Both flags are static or singleton state and would otherwise carry into the next test.
        DebugActivity.isShowCheckApi = false;
        CheckApiManager.getInstance().showCheckApi = false;
    }

    @Test
    public void launcherStartsTheDebugMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // Besides the launcher entry, checks the menu's first label and that the switch is shown.
        assertEquals(DebugActivity.class.getName(), launcher.activityInfo.name);
        assertEquals("广告位列表", ((TextView) activity.findViewById(R.id.ad_test_all_tv)).getText().toString());
        assertTrue(activity.findViewById(R.id.switch_compat).isShown());
    }

    @Test
    public void switchSetsTheApiCheck() {
        // Each click toggles the switch; the first turns on both the activity's flag and the
        // manager's, the second turns the manager's off.
        activity.switchCompat.performClick();
        assertTrue(DebugActivity.isShowCheckApi);
        assertTrue(CheckApiManager.getInstance().showCheckApi);
        activity.switchCompat.performClick();
        assertFalse(CheckApiManager.getInstance().showCheckApi);
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        click(R.id.ad_test_all_tv);
        assertEquals(ADCollectTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(R.id.change_api_tv);
        Intent api = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebugApiSetActivity.class.getName(), api.getComponent().getClassName());
        // The started intent is run as a real activity to read the text it shows.
        DebugApiSetActivity apiSet = Robolectric.buildActivity(DebugApiSetActivity.class, api).setup().get();
        assertTrue(apiSet.apiInfoTv.getText().toString().contains(AppConstants.XIAOMAN_BASE_URL));
        assertTrue(apiSet.apiInfoTv.getText().toString().contains(AppConstants.YIDIAN_BASE_URL));
        // The shown addresses must not contain the plain http scheme.
        assertFalse(apiSet.apiInfoTv.getText().toString().contains("http://"));

        click(R.id.ad_refresh_tv);
        // The refresh entry only shows a toast.
        assertEquals("刷新了请求", ShadowToast.getTextOfLatestToast());

        click(R.id.iv_back);
        // Back finishes the menu.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondTapWithinHalfASecondIsDropped() {
        // First tap at time 0 opens the ad list.
        activity.findViewById(R.id.ad_test_all_tv).performClick();
        // At 499 ms the second tap is still inside the 500 ms window, so it starts nothing and the
        // second lookup below is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        activity.findViewById(R.id.change_api_tv).performClick();
        assertEquals(ADCollectTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One more millisecond reaches 500 ms, where the gap is no longer below the limit, so this
        // tap opens the API screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        activity.findViewById(R.id.change_api_tv).performClick();
        assertEquals(DebugApiSetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps a menu entry after the previous tap's window has passed. */
    private void click(int id) {
        // Waiting the full window puts each tap at least 500 ms after the last accepted one and
        // runs ButterKnife's re-enable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FastClickChecker.MIN_CLICK_DELAY_TIME));
        activity.findViewById(id).performClick();
    }
}
