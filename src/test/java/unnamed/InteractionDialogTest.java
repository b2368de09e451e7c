/*
 * Tests InteractionDialog. With an ad view, the dialog is expected to show full screen, place the
 * view in its ads container and refuse to be cancelled. Without one, it is expected to close
 * itself as soon as it is shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.haiou.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionDialogTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own resumed activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void showsTheAdFullScreenAndCannotBeCancelled() {
        View ad = new View(activity);
        InteractionDialog dialog = new InteractionDialog(activity, ad, null);
        dialog.show();
        assertTrue(dialog.isShowing());
        // The ad view's parent is expected to be the dialog's fl_ads_layout container, so show
        // must add the given view there.
        assertSame(dialog.findViewById(R.id.fl_ads_layout), ad.getParent());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
        // Both flags are false, so neither the back key nor a touch outside the dialog is expected
        // to close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void withoutAnAdViewItIsDismissedAtOnce() {
        InteractionDialog dialog = new InteractionDialog(activity, null, null);
        dialog.show();
        // show returns with the dialog already closed, because there was no ad view to place.
        assertFalse(dialog.isShowing());
    }
}
