package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's download page.
 */
public class DownloadPageLauncher {
    public static final String EXTRA_TYPE = "type";

    public static DownloadPageLauncher instance;

    public static synchronized DownloadPageLauncher getInstance() {
        if (instance == null) {
            instance = new DownloadPageLauncher();
        }
        return instance;
    }

    /**
     * The callback, when given, is told once the page has been started.
     */
    public void launch(DownloadPageRequest request, Runnable callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.QQ_DOWNLOAD_URL));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TYPE, request.type);
        request.context.startActivity(intent);
        if (callback != null) {
            callback.run();
        }
    }
}
