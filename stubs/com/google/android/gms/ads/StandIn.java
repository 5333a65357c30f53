/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad server can be reached here. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's settings and its show sequence. Loads fill only when the system property
 * "ads.fill" is "true" (no fill by default: there is no ad server here).
 */
public final class StandIn {
    public static final String FILL_PROPERTY = "ads.fill";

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

    /** A full-screen ad shows once: showed, impression, then (reward) and dismissed. */
    public static void show(boolean alreadyShown, FullScreenContentCallback callback, Runnable beforeDismiss) {
        post(() -> {
            if (alreadyShown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
                return;
            }
            showCount++;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (beforeDismiss != null) {
                beforeDismiss.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
