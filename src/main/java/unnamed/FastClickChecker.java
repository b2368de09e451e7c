package unnamed;

import android.os.SystemClock;

/**
 * Tells a click that follows the last accepted one within 500 ms; such a click does not restart
 * the window.
 */
public class FastClickChecker {
    public static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Starts one window back, so the first click is never judged fast.
     */
    public static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
