/*
 * Stand-in for the ad SDK's ad listener (the SDK is not served): the callbacks the app implements.
 */
package unnamed;

public interface AdListener {
    void onAdClicked(AdInfo info);

    void onAdError(AdInfo info, int code, String msg);

    void onAdSuccess(AdInfo info);

    void onAdClose(AdInfo info);

    void onAdExposed(AdInfo info);

    void onAdComplete(AdInfo info);

    void onAdStart(AdInfo info);

    void onAdSkip(AdInfo info);
}
