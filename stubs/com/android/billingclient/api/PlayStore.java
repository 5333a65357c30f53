/* Stand-in for Google Play Billing (com.android.billingclient.api): the Play Store cannot be had here; it answers unpaid. */
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store behind the stand-in: a catalog of the app's three subscriptions, and no purchases.
 * A billing flow ends without a purchase; only a test's own call to purchaseForTest or
 * addHistoryForTest puts a purchase or a history record in. Purchases are told to the newest
 * client's listener: the app builds one client a process.
 */
public final class PlayStore {
    private static final Map<String, ProductDetails> CATALOG = new LinkedHashMap<>();
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static final List<PurchaseHistoryRecord> HISTORY = new ArrayList<>();
    private static final List<BillingFlowParams> LAUNCHED_FLOWS = new ArrayList<>();
    private static PurchasesUpdatedListener listener;
    private static int tokens;

    static {
        // The catalog is fixed here, where Play Billing serves the products set up for the app in
        // the Play Console.
        add("one_month_offer_subscription", "Monthly", "monthly", "$6.99", 6_990_000L, "P1M");
        add("six_month_offer_subscription", "Six months", "six-monthly", "$29.99", 29_990_000L, "P6M");
        add("one_year_offer_subscription", "Yearly", "yearly", "$49.99", 49_990_000L, "P1Y");
    }

    private PlayStore() {
    }

    private static void add(String sku, String name, String basePlanId, String price, long micros, String period) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, micros, "USD", period);
        CATALOG.put(sku, new ProductDetails(sku, name, new ProductDetails.SubscriptionOfferDetails(basePlanId, phase)));
    }

    static ProductDetails product(String sku) {
        return CATALOG.get(sku);
    }

    static synchronized void register(PurchasesUpdatedListener clientListener) {
        listener = clientListener;
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(PURCHASES);
    }

    static synchronized List<PurchaseHistoryRecord> history() {
        return new ArrayList<>(HISTORY);
    }

    static synchronized Purchase find(String token) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized void launched(BillingFlowParams params, PurchasesUpdatedListener clientListener) {
        LAUNCHED_FLOWS.add(params);
        if (clientListener != null) {
            post(() -> clientListener.onPurchasesUpdated(
                    new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "No purchase in the stand-in"), null));
        }
    }

    public static synchronized List<BillingFlowParams> getLaunchedFlows() {
        return new ArrayList<>(LAUNCHED_FLOWS);
    }

    /** For tests only: the user buys sku; the newest client's listener is told of the purchase. */
    public static synchronized Purchase purchaseForTest(String sku) {
        Purchase purchase = new Purchase(sku, "token-" + (++tokens));
        PURCHASES.add(purchase);
        HISTORY.add(new PurchaseHistoryRecord(sku, purchase.getPurchaseToken()));
        PurchasesUpdatedListener clientListener = listener;
        if (clientListener != null) {
            post(() -> clientListener.onPurchasesUpdated(
                    new BillingResult(BillingClient.BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        }
        return purchase;
    }

    /** For tests only: a past purchase of sku shows in the purchase history. */
    public static synchronized void addHistoryForTest(String sku) {
        HISTORY.add(new PurchaseHistoryRecord(sku, "history-" + (++tokens)));
    }

    /** For tests only: an empty store again. */
    public static synchronized void resetForTest() {
        PURCHASES.clear();
        HISTORY.clear();
        LAUNCHED_FLOWS.clear();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
