/*
 * Starts a VIEW intent for a web address, tagged with a title and an ad position, from the
 * application context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Opens a web page for an ad position.
 */
public class WebPageLauncher {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_AD_POSITION = "adPosition";

    public static void start(String title, String url, String adPosition) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the start comes from the application context rather than from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_AD_POSITION, adPosition);
        MainApp.getContext().startActivity(intent);
    }
}
