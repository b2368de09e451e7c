/*
 * Reads string values from the default shared preferences of the application context, through a
 * lazily created singleton.
 */
package unnamed;

import android.preference.PreferenceManager;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * The app's key-value store, over the default SharedPreferences of MainApp's context.
 */
public class PreferenceStore {

    public static PreferenceStore instance;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /**
     * MainApp.onCreate must have run first, since the context comes from there; defValue is
     * returned when the key is absent.
     */
    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(MainApp.getContext()).getString(key, defValue);
    }
}
