/*
 * Checks that StarNumberView builds five ImageView children and that setStar(n) shows the selected
 * drawable on the first n stars and the unselected one on the rest. Values above five select all
 * five stars.
 */
package com.pelvivel.jk.weather.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.haiou.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarNumberViewTest {

    /**
     * Reads the resource id that child i's drawable was created from, using Robolectric's shadow;
     * the cast assumes that child is an ImageView.
     */
    private static int star(StarNumberView view, int i) {
        return shadowOf(((ImageView) view.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void selectsTheFirstStarsAndClampsAtFive() {
        StarNumberView view = new StarNumberView(RuntimeEnvironment.getApplication());
        assertEquals(5, view.getChildCount());
        // With 3, children 0 to 2 are expected to be selected and children 3 and 4 unselected.
        view.setStar(3);
        for (int i = 0; i < 5; i++) {
            assertEquals("star " + i, i < 3 ? R.mipmap.zhixin_star_select : R.mipmap.zhixin_star_unselect, star(view, i));
        }

        // 9 is more than the five stars, so every star is expected to be selected and nothing past
        // index 4 is touched.
        view.setStar(9);
        for (int i = 0; i < 5; i++) {
            assertEquals("star " + i, R.mipmap.zhixin_star_select, star(view, i));
        }

        // A smaller value clears the stars after it.
        view.setStar(2);
        for (int i = 0; i < 5; i++) {
            assertEquals("star " + i, i < 2 ? R.mipmap.zhixin_star_select : R.mipmap.zhixin_star_unselect, star(view, i));
        }
    }
}
