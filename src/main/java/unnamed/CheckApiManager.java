/*
 * Keeps one process-wide flag, set from the debug menu's switch, in a lazily created singleton;
 * the flag starts false.
 */
package unnamed;

import android.app.Activity;

/**
 * Holds the debug menu's API-check setting.
 */
public class CheckApiManager {

    public static CheckApiManager instance;

    public boolean showCheckApi;

    public static synchronized CheckApiManager getInstance() {
        if (instance == null) {
            instance = new CheckApiManager();
        }
        return instance;
    }

    public void setShowCheckApi(boolean showCheckApi, Activity activity) {
        this.showCheckApi = showCheckApi;
    }
}
