/*
 * Stand-in for the ad SDK's request parameters (the SDK is not served).
 */
package unnamed;

import android.app.Activity;

public class AdRequestParams {
    public Activity activity;
    public String adPosition;

    public AdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }
}
