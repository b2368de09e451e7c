/*
 * Stand-in for the ad SDK's request manager (the SDK is not served, and no ad service is rebuilt).
 * A request answers from the position's stored config: a plain placeholder ad when the position is
 * configured and open, an error saying why otherwise. A config refresh contacts no server.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.quatatec.deskpushpage.util.GsonUtils;

public class AdRequestManager {
    public static final String TAG = "AdRequestManager";
    public static final int CODE_NO_CONFIG = 1;
    public static final int CODE_CLOSED = 2;

    public static AdRequestManager instance;

    public static synchronized AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    public void requestAd(AdRequestParams params, AdListener listener) {
        String position = params.adPosition;
        String saved = PreferenceStore.getInstance().getString("AD_SDK_CONFIG_INFO_" + position, "");
        AdConfigInfo config = TextUtils.isEmpty(saved) ? null : GsonUtils.init().fromJsonObject(saved, AdConfigInfo.class);
        if (config == null) {
            listener.onAdError(null, CODE_NO_CONFIG, "广告位" + position + "没有配置");
            return;
        }
        if (config.getIsOpen() != 1) {
            listener.onAdError(null, CODE_CLOSED, "广告位" + position + "已关闭");
            return;
        }
        TextView adView = new TextView(params.activity);
        adView.setText("广告 " + position);
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setMinHeight(200);
        listener.onAdSuccess(new AdInfo(position, adView));
    }

    public void refreshAdConfig(Context context, String positions, Runnable callback) {
        Log.i(TAG, "refreshAdConfig: " + positions);
        if (callback != null) {
            callback.run();
        }
    }
}
