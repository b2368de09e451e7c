/*
 * Stand-in for the analytics SDK's NiuDataAPI (the SDK is not served and there is no analytics
 * server here): each event is written to the log with its code, name and JSON.
 */
package com.quatatec.statistic;

import android.util.Log;

import org.json.JSONObject;

public class NiuDataAPI {
    public static final String TAG = "NiuDataAPI";

    public static void trackEvent(String eventCode, String eventName, JSONObject extension) {
        Log.i(TAG, "trackEvent " + eventCode + " " + eventName + " " + extension);
    }

    public static void trackClick(String eventCode, String eventName, JSONObject extension) {
        Log.i(TAG, "trackClick " + eventCode + " " + eventName + " " + extension);
    }
}
