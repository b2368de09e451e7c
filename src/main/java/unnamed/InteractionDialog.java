/*
 * Shows a given ad view full screen in a dialog the user cannot cancel by back press or outside
 * touch; when no ad view is given, show() closes it again at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.haiou.weather.R;

public class InteractionDialog extends Dialog {
    public static final String TAG = "InteractionDialogFragme";

    public FrameLayout adContainer;
    public final View adView;
    public final InteractionAdCallback listener;

    public InteractionDialog(@NonNull Activity context, View adView, InteractionAdCallback adListener) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        // requestFeature must run before any content is set; the constructor is early enough
        // because the layout is set only in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        listener = adListener;
    }

    private void attachAdView() {
        adContainer = findViewById(R.id.fl_ads_layout);
        // Runs after setContentView, which findViewById needs; the container is emptied first so
        // only this ad view ends up inside.
        adContainer.removeAllViews();
        // show() dismisses the dialog when there is no ad view
        if (adView != null) {
            adContainer.addView(adView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_interaction);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        attachAdView();
    }

    @Override
    public void onStart() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first show, so the layout exists before the null check
        // dismisses the dialog.
        super.show();
        if (adView == null) {
            dismiss();
            return;
        }
    }

}
