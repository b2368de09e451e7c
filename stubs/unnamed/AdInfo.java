/*
 * Stand-in for the ad SDK's ad result (the SDK is not served): the position and the view to show.
 */
package unnamed;

import android.view.View;

public class AdInfo {
    public String adPosition;
    public View adView;

    public AdInfo(String adPosition, View adView) {
        this.adPosition = adPosition;
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
