/*
 * Builds the common request header map from fixed build constants, through a lazily created
 * singleton.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's common request headers, from its build constants.
 */
public class HeaderProvider {

    public static HeaderProvider instance;

    public static synchronized HeaderProvider getInstance() {
        if (instance == null) {
            instance = new HeaderProvider();
        }
        return instance;
    }

    /**
     * Returns a new HashMap on each call, so a caller may change it freely; domain and path do not
     * affect the result, so every request gets the same six headers. The version code is written
     * as decimal text.
     */
    public Map<String, String> getHeaders(String domain, String path) {
        Map<String, String> headers = new HashMap<>();
        headers.put("platform-type", AppConstants.PLATFORM_TYPE);
        headers.put("channel", AppConstants.CHANNEL_NAME);
        headers.put("app-version", AppConstants.VERSION_NAME);
        headers.put("app-version-code", String.valueOf(AppConstants.VERSION_CODE));
        headers.put("app-id", AppConstants.APPLICATION_ID);
        headers.put("source", AppConstants.SOURCE_NAME);
        return headers;
    }
}
