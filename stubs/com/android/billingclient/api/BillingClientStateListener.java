/* Stand-in for Google Play Billing (com.android.billingclient.api): the Play Store cannot be had here; it answers unpaid. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
