/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad server can be reached here. */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the stand-in's full-screen ads share: their callback and a single show. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void showOnce(Activity activity, Runnable beforeDismiss) {
        StandIn.show(shown, fullScreenContentCallback, beforeDismiss);
        shown = true;
    }
}
