/*
 * Builds a form-encoded body on the caller's thread and hands the POST to one background thread,
 * so uploads go out in call order, one at a time. The singleton's baseUrl is read when upload is
 * called, so a change to it affects only later calls.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts ad data to the xiaoman API, one request at a time off the main thread; a failure is
 * logged.
 */
public class XmDataUploader {
    public static final String TAG = "XmDataUploader";

    public static XmDataUploader instance;

    /**
     * Where the data goes; a run or a test may point it elsewhere.
     */
    public String baseUrl = AppConstants.XIAOMAN_BASE_URL;

    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized XmDataUploader getInstance() {
        if (instance == null) {
            instance = new XmDataUploader();
        }
        return instance;
    }

    public void upload(Context context, int adType, String adPosition, String isBucket) {
        // Uri.Builder percent-encodes each value and joins the pairs with &; for adType 3,
        // position p and isBucket 1 the body is appKey=(key)&adType=3&adPosition=p&isBucket=1.
        String body = new Uri.Builder()
                .appendQueryParameter("appKey", AppConstants.XIAOMAN_APP_KEY)
                .appendQueryParameter("adType", String.valueOf(adType))
                .appendQueryParameter("adPosition", adPosition)
                .appendQueryParameter("isBucket", isBucket)
                .build().getEncodedQuery();
        // Copied into a local so the task posts to the address current at call time, even if
        // baseUrl changes before the task runs.
        String url = baseUrl;
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Closing the stream ends the body before the response code is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                // getResponseCode sends the request and waits for the status; a code of 400 or
                // more is logged, any other is ignored.
                int code = connection.getResponseCode();
                if (code >= 400) {
                    Log.e(TAG, "upload failed: HTTP " + code);
                }
            } catch (Exception e) {
                // Any exception, such as a malformed address or a network failure, is logged and
                // the task ends; nothing is retried.
                Log.e(TAG, "upload failed", e);
            } finally {
                // connection stays null when creating the URL or opening it threw.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
