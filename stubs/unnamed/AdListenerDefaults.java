/*
 * Stand-in for the ad SDK's default bodies of AdListener's optional callbacks (the SDK is not
 * served): they do nothing.
 */
package unnamed;

public final class AdListenerDefaults {

    public static void onAdComplete(AdListener listener, AdInfo info) {
    }

    public static void onAdStart(AdListener listener, AdInfo info) {
    }

    public static void onAdSkip(AdListener listener, AdInfo info) {
    }
}
