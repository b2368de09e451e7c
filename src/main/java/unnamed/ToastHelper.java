package unnamed;

import android.widget.Toast;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Short toasts on the application context.
 */
public class ToastHelper {

    public static void show(String text) {
        Toast.makeText(MainApp.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
