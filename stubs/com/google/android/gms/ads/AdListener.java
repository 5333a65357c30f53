/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad server can be reached here. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
