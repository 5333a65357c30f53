/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad server can be reached here. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's settings and its show sequence. Loads fill only when the system property
 * "ads.fill" is "true" (no fill by default: there is no ad server here). "ads.show" set to "fail"
 * makes a show fail, set to "skip" makes the user close a rewarded video before its end.
 */
public final class StandIn {
    public static final String FILL_PROPERTY = "ads.fill";
    public static final String SHOW_PROPERTY = "ads.show";

    private static int showCount;

    private StandIn() {
    }

    public static boolean fill() {
        return Boolean.getBoolean(FILL_PROPERTY);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** How many full-screen ads were shown in this process. */
    public static int getShowCount() {
        return showCount;
    }

    /** A full-screen ad shows once: showed, impression, then (reward unless skipped) and dismissed. */
    public static void show(boolean alreadyShown, FullScreenContentCallback callback, Runnable beforeDismiss) {
        post(() -> {
            if (alreadyShown || "fail".equals(System.getProperty(SHOW_PROPERTY))) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, alreadyShown
                            ? "The ad has already been shown." : "The ad could not be shown."));
                }
                return;
            }
            showCount++;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (beforeDismiss != null && !"skip".equals(System.getProperty(SHOW_PROPERTY))) {
                beforeDismiss.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
