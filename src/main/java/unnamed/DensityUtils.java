package unnamed;

import android.content.Context;

/**
 * dp to pixels by the display density.
 */
public class DensityUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
