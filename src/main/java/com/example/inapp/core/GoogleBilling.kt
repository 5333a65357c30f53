/*
 * Wraps the Play Billing client to sell three subscription products and to keep a stored "pro"
 * state in step with what the user owns. Construction builds the client with a purchase listener
 * and connects. Once setup succeeds, a single coroutine fills the shared SUB_PRODUCT_DETAILS
 * cache, then reads purchase history and active purchases. subscribe and
 * upgradeOrDowngradeSubscription look products up in those caches and launch the billing flow, so
 * they find nothing until the fetches finish. Every purchase, whether from the listener or from
 * the startup query, goes through handlePurchase, which acknowledges it and writes the pro flags
 * to BillingDataStore and to LiveData.
 */
package com.example.inapp.core

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.Constants.SUB_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.SUB_PURCHASED_PRODUCT_DETAILS
import com.example.inapp.helpers.showToast
import com.example.inapp.repo.datastore.BillingDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared log tag, a compile-time constant usable from any file.
 */
const val TAG = "APP_GOOGLE_BILLING"

var observerAbleDataStore = true

/**
 * Holds one BillingClient for its whole life and only reads and writes the shared caches in
 * Constants, which it empties when constructed.
 */
class GoogleBilling @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Set by the injector through its setter after the constructor finishes, so init cannot read
     * it; only the callbacks and coroutines that init starts use it.
     */
    @set:Inject
    lateinit var billingDataStore: BillingDataStore
    /**
     * Assigned in init before anything else uses it, which is why it can be a non-null var without
     * lateinit.
     */
    private var billingClient: BillingClient
    /**
     * Counts every startConnection call, the first one included, and is never reset. Trace: the
     * first call makes it 1; a disconnect retries at 1 and again at 2, which brings it to 3; a
     * further disconnect fails 3 < 3 and stops, so there are at most three connection attempts.
     */
    private var connectionCounter = 0
    /**
     * Index 0, 1 or 2 for the month, six-month or year product. subscribe sets it and
     * handlePurchase stores it as the pro type, so a purchase handled before any subscribe call is
     * recorded as type 0.
     */
    private var userSelectedPurchase = 0
    /**
     * Ignores any result other than OK with a non-null list, so cancelled or failed flows change
     * nothing. Each purchase gets its own coroutine because handlePurchase suspends while it
     * acknowledges.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (purchases != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                GlobalScope.launch {
                    handlePurchase(purchase)
                }
            }
        }
    }

    /**
     * Gets true posted only after a purchase is acknowledged with OK; nothing here ever posts
     * false.
     */
    var userPurchaseInAppSuccessfully: MutableLiveData<Boolean>

    init {
        // All purchase results from launchBillingFlow arrive at purchasesUpdatedListener. The
        // library needs enablePendingPurchases to be called before build.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Empties the shared caches so this instance does not inherit entries from an earlier one;
        // the history cache is cleared later, in fetchPurchaseHistory.
        SUB_PRODUCT_DETAILS.clear()
        SUB_PURCHASED_PRODUCT_DETAILS.clear()
        startConnection()
        userPurchaseInAppSuccessfully = MutableLiveData()
    }

    /**
     * Starts an async connection. Success triggers the full load; a disconnect reconnects while
     * connectionCounter allows it.
     */
    private fun startConnection() {
        connectionCounter++
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A setup result other than OK leaves the caches empty and does not retry, so
                // subscribe will report the SKU as not valid.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Cleared again because a reconnect runs this callback a second time, and it
                    // would otherwise append duplicate entries.
                    SUB_PRODUCT_DETAILS.clear()
                    SUB_PURCHASED_PRODUCT_DETAILS.clear()
                    // The fetches run one after another in the same coroutine, so product details
                    // are cached before purchases are processed.
                    GlobalScope.launch {
                        fetchProductDetails("one_month_offer_subscription")
                        fetchProductDetails("six_month_offer_subscription")
                        fetchProductDetails("one_year_offer_subscription")
                        fetchActivePurchases()
                    }.invokeOnCompletion { throwable ->
                        if (throwable == null) {
                            Log.d(
                                "ALEX_GOOGLE_BILLING",
                                "onCreateApplication onSetupFinishedCompletion: SUB_PRODUCT_DETAILS  ${SUB_PRODUCT_DETAILS.size}"
                            )
                            Log.d(
                                "ALEX_GOOGLE_BILLING",
                                "onCreateApplication onSetupFinishedCompletion: SUB_PURCHASED_PRODUCT_DETAILS  ${SUB_PURCHASED_PRODUCT_DETAILS.size}"
                            )
                        } else {
                            // The completion handler runs whether the coroutine finished or threw;
                            // an exception from any fetch ends up here and is only logged, never
                            // rethrown.
                            Log.d(
                                "ALEX_GOOGLE_BILLING",
                                "onCreateApplication onSetupFinishedCompletion: Exception  ${throwable.message}"
                            )
                        }
                    }
                }
            }

            // Runs when an established connection drops, and retries only while the counter is
            // below 3.
            override fun onBillingServiceDisconnected() {
                if (connectionCounter < 3) {
                    startConnection()
                }
            }
        })
    }

    /**
     * History comes first: fetchPurchaseHistory may clear the stored pro state as expired before
     * fetchPurchasedProducts writes it again for unacknowledged active purchases.
     */
    private suspend fun fetchActivePurchases() {
        fetchPurchaseHistory()
        fetchPurchasedProducts()
    }
    /**
     * Queries one SUBS product ID and appends whatever comes back to SUB_PRODUCT_DETAILS; the rest
     * of the body only logs fields.
     */
    private suspend fun fetchProductDetails(productSku: String) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productSku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        queryProductDetailsParams.setProductList(productList)
        // queryProductDetails is the suspending KTX extension, run on the IO dispatcher.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(
                queryProductDetailsParams
                    .build()
            )
        }
        // On a response other than OK, or a null list, nothing is added, and that SKU stays absent
        // from the cache.
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = productDetailsResult.productDetailsList
            if (productDetailsList != null) {
                for (productDetails in productDetailsList) {
                    // Locks on the list object itself, because the listener coroutines and this
                    // one can touch the shared lists at the same time.
                    synchronized(SUB_PRODUCT_DETAILS) {
                        SUB_PRODUCT_DETAILS.add(productDetails)
                    }
                    Log.d(
                        "ALEX_GOOGLE_BILLING",
                        "fetchProductDetails:productId ${productDetails.productId}"
                    )
                    Log.d("ALEX_GOOGLE_BILLING", "fetchProductDetails:name ${productDetails.name}")
                    Log.d(
                        "ALEX_GOOGLE_BILLING",
                        "fetchProductDetails:productType ${productDetails.productType}"
                    )
                    Log.d(
                        "ALEX_GOOGLE_BILLING",
                        "fetchProductDetails:description ${productDetails.description}"
                    )
                    // Products queried as SUBS normally carry subscription offers instead, so this
                    // block logs only when one-time details are present.
                    productDetails.oneTimePurchaseOfferDetails?.let {
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchProductDetails:formattedPrice ${it.formattedPrice}"
                        )
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchProductDetails:priceAmountMicros ${it.priceAmountMicros}"
                        )
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchProductDetails:priceCurrencyCode ${it.priceCurrencyCode}"
                        )
                    }
                    productDetails.subscriptionOfferDetails?.let {
                        // The index i tags every log line of one offer, including each of its
                        // pricing phases, so the lines of one offer can be grouped.
                        for ((i, offerDetail) in it.withIndex()) {
                            Log.d(
                                "ALEX_GOOGLE_BILLING",
                                "fetchProductDetails:basePlanId $i ${offerDetail.basePlanId}"
                            )
                            Log.d(
                                "ALEX_GOOGLE_BILLING",
                                "fetchProductDetails:offerId $i ${offerDetail.offerId}"
                            )
                            val offerTags = offerDetail.offerTags
                            for (offerTag in offerTags) {
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:offerTags $i $offerTag"
                                )
                            }
                            Log.d(
                                "ALEX_GOOGLE_BILLING",
                                "fetchProductDetails:offerToken $i ${offerDetail.offerToken}"
                            )
                            val pricingPhaseList = offerDetail.pricingPhases.pricingPhaseList
                            for (pricingPhase in pricingPhaseList) {
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:priceAmountMicros $i ${pricingPhase.priceAmountMicros}"
                                )
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:billingCycleCount $i ${pricingPhase.billingCycleCount}"
                                )
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:billingPeriod $i ${pricingPhase.billingPeriod}"
                                )
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:formattedPrice $i ${pricingPhase.formattedPrice}"
                                )
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:priceCurrencyCode $i ${pricingPhase.priceCurrencyCode}"
                                )
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchProductDetails:recurrenceMode $i ${pricingPhase.recurrenceMode}"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the SKU to userSelectedPurchase, then either launches the flow or shows a toast. It
     * never suspends; the outcome of the purchase arrives through purchasesUpdatedListener.
     */
    fun subscribe(activity: Activity, itemSKU: String) {
        // An unlisted SKU keeps the previous value of userSelectedPurchase.
        when (itemSKU) {
            "one_month_offer_subscription" -> userSelectedPurchase = 0
            "six_month_offer_subscription" -> userSelectedPurchase = 1
            "one_year_offer_subscription" -> userSelectedPurchase = 2
        }
        Log.d("ALEX_GOOGLE_BILLING", "subscribeItemSKU: $itemSKU")
        // Reads the cache filled at setup; an empty cache, before setup finishes or after it
        // fails, leads to the "SKU not valid" toast.
        val productDetails = SUB_PRODUCT_DETAILS.firstOrNull { it.productId == itemSKU }
        if (productDetails != null) {
            val purchaseDetails =
                SUB_PURCHASED_PRODUCT_DETAILS.any { it.products.contains(itemSKU) }
            val purchaseHistoryDetails =
                SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.any { it.products.contains(itemSKU) }
            // Only when both an active purchase and the first history record contain the SKU is it
            // treated as owned; if just one of them matches, the flow is launched again.
            if (purchaseDetails && purchaseHistoryDetails) {
                context.showToast( "Already Purchased!")
            } else {
                launchGoogleBillingFlow(activity, productDetails)
            }
        } else {
            context.showToast("SKU not valid")
        }
    }

    /**
     * Builds a one-item ProductDetailsParams list and launches the flow.
     */
    private fun launchGoogleBillingFlow(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParams = productDetails.subscriptionOfferDetails?.let {
            if (it.isNotEmpty() && productDetails.productType == BillingClient.ProductType.SUBS) {
                // Uses whichever offer the library listed first for this product.
                val offerToken = it[0].offerToken
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            } else {
                // A product with an empty offer list, or one that is not SUBS, is sent without an
                // offer token.
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            }
        } ?: run {
            // A null subscriptionOfferDetails takes the same path without a token.
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
        }
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .build()
        // The returned result only says whether the flow UI could start; a completed purchase is
        // reported to purchasesUpdatedListener.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
            context.showToast("Billing Launch Failed")
        }
    }

    /**
     * Replaces the active subscription found through OldProductID, a base plan ID, with the base
     * plan and offer chosen in productDetails. Every failed lookup returns after a log line and
     * shows the user nothing.
     */
    fun upgradeOrDowngradeSubscription(
        activity: Activity,
        productDetails: ProductDetails,
        updateProductId: String,
        updateOfferId: String,
        OldProductID: String
    ) {
        // The token comes from SUB_PURCHASED_PRODUCT_DETAILS, so the subscription being replaced
        // must be among the purchases this instance has acknowledged.
        val oldPurchaseToken = getOldPurchaseToken(OldProductID)
        if (oldPurchaseToken.trim().isNotEmpty()) {
            val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                ArrayList<BillingFlowParams.ProductDetailsParams>()
            // Only subscriptions with offers need a token that matches the requested base plan and
            // offer.
            if (productDetails.productType == BillingClient.ProductType.SUBS && productDetails.subscriptionOfferDetails != null) {
                val offerToken = getOfferToken(
                    productDetails.subscriptionOfferDetails!!,
                    updateProductId,
                    updateOfferId
                )
                // An empty token means getOfferToken found no match, so the flow is not launched.
                if (offerToken.trim().isEmpty()) {
                    Log.d(
                        "ALEX_GOOGLE_BILLING",
                        "The offer id: $updateProductId doesn't seem to exist on Play Console"
                    )
                    return
                }
                productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            } else {
                productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            }
            // With DEFERRED, the old purchase token is replaced and the new plan starts when the
            // current subscription period ends rather than immediately.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams
                                .ReplacementMode.DEFERRED
                        )
                        .build()
                )
                .build()
            // The result is ignored here; the new purchase arrives at purchasesUpdatedListener and
            // goes through handlePurchase.
            billingClient.launchBillingFlow(activity, billingFlowParams)
        } else {
            Log.d("ALEX_GOOGLE_BILLING", "old purchase token not found")
        }
    }

    /**
     * Returns the token of the first offer whose basePlanId equals productId and whose offerId
     * equals offerId. When offerId is blank, it returns the token of the base plan's own entry,
     * the one with a null offerId. Example: productId "p", offerId "" skips an entry ("p",
     * "promo") and returns the one for ("p", null). Returns "" when nothing matches.
     */
    private fun getOfferToken(
        offerList: List<ProductDetails.SubscriptionOfferDetails>,
        productId: String,
        offerId: String
    ): String {
        for (offerDetails in offerList) {
            if (offerDetails.offerId != null && offerDetails.offerId == offerId && offerDetails.basePlanId == productId) {
                return offerDetails.offerToken
            } else if (offerId.trim()
                    .isEmpty() && offerDetails.basePlanId == productId && offerDetails.offerId == null
            ) {
                return offerDetails.offerToken
            }
        }
        Log.d("ALEX_GOOGLE_BILLING", "No Offer find")
        return ""
    }

    /**
     * Matches basePlanKey against each cached product's base plan IDs, then returns the token of
     * the first cached purchase whose first product is that product. Returns "" when there is no
     * match.
     */
    private fun getOldPurchaseToken(basePlanKey: String): String {
        for (productDetail in SUB_PRODUCT_DETAILS) {
            if (productDetail.productType == BillingClient.ProductType.SUBS) {
                if (productDetail.subscriptionOfferDetails != null) {
                    for (offerDetailsList in productDetail.subscriptionOfferDetails!!) {
                        if (offerDetailsList.basePlanId == basePlanKey) {
                            for (sub in SUB_PURCHASED_PRODUCT_DETAILS) {
                                if (sub.products.first() == productDetail.productId) {
                                    return sub.purchaseToken
                                }
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Active SUBS purchases go through handlePurchase one at a time, so only purchases that are
     * not yet acknowledged change any state.
     */
    private suspend fun fetchPurchasedProducts() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val result = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(params.build())
        }
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Runs in the same coroutine, so each acknowledgement finishes before the next
            // purchase is handled.
            for (purchase in result.purchasesList) {
                handlePurchase(purchase)
            }
        }
    }

    /**
     * Checks whether the stored pro period has run out and records the first history entry for
     * subscribe. The expiry comes from the stored type and start date, not from the history
     * records.
     */
    private suspend fun fetchPurchaseHistory() {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val purchaseHistoryResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(params.build())
        }
        Log.d(
            "ALEX_GOOGLE_BILLING",
            "fetchPurchaseHistory: purchaseHistoryResult  ${purchaseHistoryResult.billingResult.responseCode}"
        )
        if (purchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Cleared only on OK; a null record list returns right after clearing, leaving the
            // cache empty.
            SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            val purchaseRecordList =
                purchaseHistoryResult.purchaseHistoryRecordList ?: return
            Log.d(
                "ALEX_GOOGLE_BILLING",
                "fetchPurchaseHistory: isTypeUserSelected  ${Constants.isTypeUserSelected_2}"
            )
            Log.d(
                "ALEX_GOOGLE_BILLING",
                "fetchPurchaseHistory: isTimeUserSelected  ${Constants.isTimeUserSelected_2}"
            )
            // An empty history skips the expiry check entirely, so the stored pro state stays as
            // it is.
            if (purchaseRecordList.isNotEmpty()) {
                val currentDate = Calendar.getInstance().time
                val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                val currentlyDateGet = dateFormat.format(currentDate)
                // Types 0, 1 and 2 add 30, 180 and 365 days to the stored start date. Example: a
                // monthly start date plus 30 days gives the expiry; on day 31 the comparison is
                // positive and pro is cleared, while on day 30 it is 0 and pro is kept.
                when (Constants.isTypeUserSelected_2) {
                    0 -> {
                        val monthlySUb =
                            calculatedTheDateAfterSomeDays(
                                Constants.isTimeUserSelected_2,
                                "dd-MMM-yyyy",
                                30
                            )
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchPurchaseHistory: monthlySUb  currentlyDateGet  $currentlyDateGet"
                        )
                        Log.d("ALEX_GOOGLE_BILLING", "fetchPurchaseHistory: Monthly  $monthlySUb")

                        try {
                            // The comparison is done as text in the dd-MMM-yyyy format; a parse
                            // failure or an empty date string throws and is swallowed below,
                            // leaving the state untouched.
                            if (compareTwoDifferentDates(currentlyDateGet, monthlySUb) > 0) {
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchPurchaseHistory: Monthly  {monthlySUb}"
                                )
                                // Resets to not pro, type 4 and an empty date, so later runs fall
                                // into the else branch.
                                billingDataStore.writeIsPro(false)
                                billingDataStore.writeTypeProSelected(4)
                                billingDataStore.writeTimeProSelected("")
                            }
                        } catch (ex: Exception) {
                            // expiry check failures are ignored
                        }
                    }

                    // Same check as the monthly branch, using a 180-day period.
                    1 -> {
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchPurchaseHistory: Six monthlySUB  ONE oNEoNE    $currentlyDateGet"
                        )
                        val sixMonthlySUB =
                            calculatedTheDateAfterSomeDays(
                                Constants.isTimeUserSelected_2,
                                "dd-MMM-yyyy",
                                180
                            )
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchPurchaseHistory: Six monthlySUB  currentlyDateGet  $currentlyDateGet"
                        )
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchPurchaseHistory: Six Monthly  $sixMonthlySUB"
                        )

                        try {
                            if (compareTwoDifferentDates(currentlyDateGet, sixMonthlySUB) > 0) {
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchPurchaseHistory: Six Monthly  {SixMonthlySUB}"
                                )
                                billingDataStore.writeIsPro(false)
                                billingDataStore.writeTypeProSelected(4)
                                billingDataStore.writeTimeProSelected("")
                            }
                        } catch (ex: Exception) {
                            // expiry check failures are ignored
                        }
                    }

                    // Same check, using a 365-day period.
                    2 -> {
                        val yearlySUB =
                            calculatedTheDateAfterSomeDays(
                                Constants.isTimeUserSelected_2,
                                "dd-MMM-yyyy",
                                365
                            )
                        Log.d(
                            "ALEX_GOOGLE_BILLING",
                            "fetchPurchaseHistory:Yearly  currentlyDateGet  $currentlyDateGet"
                        )
                        Log.d("ALEX_GOOGLE_BILLING", "fetchPurchaseHistory: Yearly  $yearlySUB")

                        try {
                            if (compareTwoDifferentDates(currentlyDateGet, yearlySUB) > 0) {
                                Log.d(
                                    "ALEX_GOOGLE_BILLING",
                                    "fetchPurchaseHistory: Yearly  {yearlySUB}"
                                )
                                billingDataStore.writeIsPro(false)
                                billingDataStore.writeTypeProSelected(4)
                                billingDataStore.writeTimeProSelected("")
                            }
                        } catch (ex: Exception) {
                            // expiry check failures are ignored
                        }
                    }

                    else -> {
                        // Any other type, including 4 after an expiry, returns before the history
                        // record is cached, so subscribe never sees history for that user.
                        return
                    }
                }
                // Only the first record is kept, and subscribe's "already purchased" check looks
                // only at its products.
                synchronized(SUB_PURCHASED_HISTORY_PRODUCT_DETAILS) {
                    SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.add(purchaseRecordList[0])
                }
            }
        }
    }

    /**
     * Parses both strings with the same dd-MMM-yyyy pattern in the default locale, the locale the
     * callers format with, and returns the sign of date1 compared with date2. If either string is
     * empty, date1 is never assigned, and reading it throws UninitializedPropertyAccessException.
     */
    @Throws(ParseException::class)
    fun compareTwoDifferentDates(
        startDateSubscription: String,
        endDateSubscription: String
    ): Int {
        lateinit var date1: Date
        lateinit var date2: Date
        if (startDateSubscription.isNotEmpty() && endDateSubscription.isNotEmpty()) {
            val dateFormat = "dd-MMM-yyyy"
            val sdf: SimpleDateFormat = SimpleDateFormat(dateFormat)
            date1 = sdf.parse(startDateSubscription)!!
            date2 = sdf.parse(endDateSubscription)!!
        }
        return date1.compareTo(date2)
    }


    /** date is a date string in dateFormat (e.g. dd-MMM-yyyy); an empty date means today **/
    fun calculatedTheDateAfterSomeDays(
        date: String,
        dateFormat: String,
        days: Int
    ): String {
        // Starts from the parsed date, or from the current time when the string is empty, and adds
        // the days.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(dateFormat)
        if (date.isNotEmpty()) {
            val d = sdf.parse(date)!!
            calendar.time = d
        }
        // DAY_OF_YEAR addition rolls across month and year boundaries, so 30 days from late in one
        // month lands in the next month.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return sdf.format(Date(calendar.timeInMillis))
    }

    /** method for acknowledge and handle purchases **/
    private suspend fun handlePurchase(purchase: Purchase) {
        // Pending and unspecified purchases, and purchases that are already acknowledged, fall
        // through without changing state, so only newly acknowledged purchases reach
        // SUB_PURCHASED_PRODUCT_DETAILS.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                // The acknowledgement uses the suspending KTX call on IO; the try below covers the
                // data store writes that follow it, not this call.
                val acknowledgePurchaseResult = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
                try {
                    Log.d(
                        "ALEX_GOOGLE_BILLING",
                        "onCreateApplication   responseCode: responseCode  >= ${acknowledgePurchaseResult.responseCode}"
                    )
                    if (acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val currentDate = Calendar.getInstance().time
                        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                        val currentlyDateGet = dateFormat.format(currentDate)

                        // Pro state is written in three places: the shared LiveData, the persisted
                        // flag, and the type plus today's date, which fetchPurchaseHistory later
                        // uses to compute expiry.
                        Constants.isProVersion.postValue(true)
                        billingDataStore.writeIsPro(true)
                        billingDataStore.writeTypeProSelected(userSelectedPurchase)
                        billingDataStore.writeTimeProSelected(currentlyDateGet)
                        // Observers of userPurchaseInAppSuccessfully get the signal one second
                        // after the data store writes return.
                        delay(1_000)
                        userPurchaseInAppSuccessfully.postValue(true)
                        Log.d("TAG", "onCreateApplication: User Billing  () = True ")
                        SUB_PURCHASED_PRODUCT_DETAILS.add(purchase)
                    } else if (acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                        // Only SERVICE_UNAVAILABLE gets a user message; other failed codes just
                        // leave the purchase unacknowledged.
                        context.showToast( "Please try again later.Something went wrong.")
                    }
                } catch (ex: Exception) {
                    Log.d(
                        "ALEX_GOOGLE_BILLING",
                        "onCreateApplication handlePurchase: Exception >= ${ex.message}"
                    )
                }
            }
        }
    }

}
