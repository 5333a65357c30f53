/*
 * Robolectric tests of the subscription screen and billing logic against PlayStore, whose test
 * hooks reset state, record launched flows, complete purchases and add purchase history. Each test
 * begins with three products loaded into Constants, no purchases, a non-pro user and Wi-Fi. Stored
 * state is read through flows from the app's billing data store. waitFor polls until asynchronous
 * updates reach Constants or the store.
 */
package com.velterel.xprofreevpnapp

import android.app.Activity
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PlayStore
import com.example.inapp.core.GoogleBilling
import com.example.inapp.helpers.Constants
import com.velterel.xprofreevpnapp.activities.BuySubscription
import com.velterel.xprofreevpnapp.activities.FirstScreenVpnActivity
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.databinding.ActivityBuySubscriptionBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buying a subscription, the expiry check, and upgrading or downgrading. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()
    /**
     * A getter, so each read goes to the app's current billingDataStore.
     */
    private val store get() = app.billingDataStore

    @Before
    fun catalogLoaded() {
        PlayStore.resetForTest()
        Constants.SUB_PURCHASED_PRODUCT_DETAILS.clear()
        setPro(app, false)
        // The three plans must be in SUB_PRODUCT_DETAILS before any screen opens or any check
        // runs.
        waitFor { Constants.SUB_PRODUCT_DETAILS.size == 3 }
        setNetwork(app, NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Takes the plans screen through its full start-up lifecycle and returns it with its binding.
     */
    private fun openPlans(): Pair<BuySubscription, ActivityBuySubscriptionBinding> {
        val activity = Robolectric.buildActivity(BuySubscription::class.java).setup().get()
        return activity to activity.binding
    }

    @Test
    fun plansShowStorePricesAndBuyLaunchesFlowButUserStaysFree() {
        val (activity, plans) = openPlans()
        assertTrue(plans.planOne.isChecked)
        // Plan one is preselected, and its price is shown with a leading space.
        assertEquals(" $6.99", plans.oneMonthPriceShow.text.toString())
        assertTrue(plans.selectedValueContentText.text.contains("$6.99"))
        // Tapping the second card moves the selection, so only one plan stays checked.
        plans.cardTwoLl.click()
        assertTrue(plans.planTwo.isChecked)
        assertFalse(plans.planOne.isChecked)
        assertTrue(plans.selectedValueContentText.text.contains("$29.99"))

        // Buying launches one flow for six_month_offer_subscription; since no purchase completes,
        // the user stays free and the screen stays open.
        plans.buySubscription.click()
        idle()
        val flow = PlayStore.getLaunchedFlows().single()
        assertEquals("six_month_offer_subscription", flow.productDetailsParamsList[0].productDetails.productId)
        assertFalse(Constants.isProVersionValue)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun buyOfflineOrAsProShowsMessage() {
        val (_, plans) = openPlans()
        // With no network, the offline toast shows. The network is restored before the pro case,
        // so the second toast can only come from the pro check. No flow is launched in either
        // case.
        setNetwork(app, null)
        plans.buySubscription.click()
        assertEquals("Please check your internet connection", lastCustomToast())
        setNetwork(app, NetworkCapabilities.TRANSPORT_CELLULAR)
        setPro(app, true)
        plans.buySubscription.click()
        assertEquals("Already Pro!", lastCustomToast())
        assertTrue(PlayStore.getLaunchedFlows().isEmpty())
    }

    @Test
    fun completedPurchaseIsAcknowledgedStoredAndRestartsFirstScreen() {
        val (activity, _) = openPlans()
        // Completes a one-month purchase; the screen then starts FirstScreenVpnActivity and shows
        // the Subscribed toast.
        val purchase = PlayStore.purchaseForTest("one_month_offer_subscription")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(FirstScreenVpnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast())
        // The purchase is acknowledged and stored as pro, with type 0 for the one-month plan and
        // today's date.
        assertTrue(purchase.isAcknowledged)
        assertTrue(runBlocking { store.readIsPro().first() })
        assertEquals(0, runBlocking { store.readTypeProSelected().first() })
        assertEquals(date(0), runBlocking { store.readTimeProSelected().first() })
    }

    @Test
    fun productPricesComeFromTheStore() {
        // Prices and the currency code come from the store's product details; unknown product ids
        // give null.
        assertEquals(Pair("$49.99", ""), Constants.getProductDetail("one_year_offer_subscription"))
        assertEquals(Pair("49.99", "USD"), Constants.getProductDetailMicroValue("one_year_offer_subscription"))
        assertNull(Constants.getProductDetail("unknown"))
        assertNull(Constants.getProductDetailMicroValue("unknown"))
    }

    /**
     * Formats today minus daysAgo as dd-MMM-yyyy in the default locale, the same text the purchase
     * test expects to find in the store.
     */
    private fun date(daysAgo: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(calendar.time)
    }

    /** Runs the expiry check of a billing setup for a plan bought some days ago; true if still pro. */
    private fun stillProAfterCheck(type: Int, daysAgo: Int): Boolean {
        runBlocking {
            store.writeIsPro(true)
            store.writeTypeProSelected(type)
            store.writeTimeProSelected(date(daysAgo))
        }
        // Waits until Constants mirror the written type and date, so the check below reads this
        // plan and not the previous one.
        waitFor { Constants.isTypeUserSelected.value == type && Constants.isTimeUserSelected.value == date(daysAgo) }
        // Gives the store a past purchase of SKU_LIST[type], the plan being checked.
        PlayStore.addHistoryForTest(Constants.SKU_LIST[type])
        // Cleared so that the next wait passes only after the new instance has queried the
        // history.
        Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
        // Creating GoogleBilling and handing it the store starts the history query and the check.
        GoogleBilling(app).billingDataStore = store
        waitFor { Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.isNotEmpty() }
        return runBlocking { store.readIsPro().first() }
    }

    @Test
    fun expiredPlansAreReset() {
        // Each pair is a plan type and the days since purchase, each just past its period: 31 days
        // for type 0, 181 for type 1 and 366 for type 2. Each expired plan resets the stored type
        // to 4 and clears the stored date.
        for ((type, days) in listOf(0 to 31, 1 to 181, 2 to 366)) {
            assertFalse(stillProAfterCheck(type, days))
            assertEquals(4, runBlocking { store.readTypeProSelected().first() })
            assertEquals("", runBlocking { store.readTimeProSelected().first() })
        }
    }

    @Test
    fun plansWithinTheirPeriodStay() {
        // Each plan is just inside its period; for example, a one-month plan bought 29 days ago
        // stays pro, while the loop above shows that 31 days expires it.
        for ((type, days) in listOf(0 to 29, 1 to 179, 2 to 364)) {
            assertTrue(stillProAfterCheck(type, days))
        }
    }

    @Test
    fun upgradeReplacesOwnedPlanDeferredAndNeedsOne() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val sixMonths = Constants.SUB_PRODUCT_DETAILS.first { it.productId == "six_month_offer_subscription" }
        // With no owned purchase, the upgrade launches no flow.
        app.billing.upgradeOrDowngradeSubscription(activity, sixMonths, "six-monthly", "", "monthly")
        assertTrue(PlayStore.getLaunchedFlows().isEmpty())

        // Once a one-month purchase appears in SUB_PURCHASED_PRODUCT_DETAILS, the same call
        // launches one flow. That flow replaces the owned purchase by its token with DEFERRED
        // replacement and uses the six-monthly offer token.
        val owned = PlayStore.purchaseForTest("one_month_offer_subscription")
        waitFor { Constants.SUB_PURCHASED_PRODUCT_DETAILS.isNotEmpty() }
        app.billing.upgradeOrDowngradeSubscription(activity, sixMonths, "six-monthly", "", "monthly")
        val flow = PlayStore.getLaunchedFlows().single()
        assertEquals(owned.purchaseToken, flow.subscriptionUpdateParams.oldPurchaseToken)
        assertEquals(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED, flow.subscriptionUpdateParams.subscriptionReplacementMode)
        assertEquals("offer-six-monthly", flow.productDetailsParamsList[0].offerToken)
    }
}
