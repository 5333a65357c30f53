/*
 * Robolectric tests for the app-open, interstitial and native ads, driven by StandIn system
 * properties. While the fill property is set, loads succeed; once it is cleared, they fail, as the
 * asserts expect. Setting the show property to fail makes a show fail. Show counts and callback
 * counters are compared before and after each step, and idle lets queued callbacks run.
 */
package com.velterel.xprofreevpnapp

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.StandIn
import com.google.android.gms.ads.nativead.NativeAdView
import com.velterel.xprofreevpnapp.activities.FirstScreenVpnActivity
import com.velterel.xprofreevpnapp.activities.MainVpnCustomActivity
import com.velterel.xprofreevpnapp.adsvpncustom.ConstantsAd
import com.velterel.xprofreevpnapp.adsvpncustom.Interstitial
import com.velterel.xprofreevpnapp.adsvpncustom.NativeAdVpn
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app-open ad on return to the foreground, and the interstitial and native ads. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    /**
     * Each test starts as a non-pro user with fill on and no other ad on display, since pro status
     * blocks loadAd and the display flag blocks showing.
     */
    @Before
    fun fill() {
        setPro(app, false)
        System.setProperty(StandIn.FILL_PROPERTY, "true")
        ConstantsAd.OTHER_AD_ON_DISPLAY = false
    }

    /**
     * Both properties are cleared so that no test inherits fill or a failing show.
     */
    @After
    fun clearFill() {
        System.clearProperty(StandIn.FILL_PROPERTY)
        System.clearProperty(StandIn.SHOW_PROPERTY)
    }

    @Test
    fun appOpenAdShowsOnReturnButNeverOverSplash() {
        Robolectric.buildActivity(MainVpnCustomActivity::class.java).setup()
        app.onMoveToForeground()
        idle()
        // The first return finds no cached ad and may only start a load, so the count is taken
        // after it and only the second return is measured.
        val shown = StandIn.getShowCount()
        app.onMoveToForeground()
        idle()
        // Exactly one show for one return.
        assertEquals(shown + 1, StandIn.getShowCount())

        app.onMoveToForeground()
        idle()
        // Fill is turned off before the splash screen so no fresh ad can load; the show count must
        // stay the same over FirstScreenVpnActivity.
        System.clearProperty(StandIn.FILL_PROPERTY)
        Robolectric.buildActivity(FirstScreenVpnActivity::class.java).setup()
        idle()
        val shownBeforeSplash = StandIn.getShowCount()
        app.onMoveToForeground()
        idle()
        assertEquals(shownBeforeSplash, StandIn.getShowCount())
    }

    @Test
    fun interstitialLoadsShowsAndReportsNoFill() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val interstitial = Interstitial()
        var loaded = 0
        var failed = 0
        // Showing before any load reports failure once and never calls the first callback.
        interstitial.showInterstitial(activity, { loaded++ }, { failed++ })
        assertEquals(1, failed)

        interstitial.loadInterstitial(activity, { loaded++ }, { failed++ })
        idle()
        assertEquals(1, loaded)
        var dismissed = false
        // A shown ad calls its first callback on dismissal and leaves OTHER_AD_ON_DISPLAY false
        // afterwards.
        interstitial.showInterstitial(activity, { dismissed = true }, { failed++ })
        idle()
        assertTrue(dismissed)
        assertFalse(ConstantsAd.OTHER_AD_ON_DISPLAY)

        // With the show property set to fail, only the failure callback runs, and failed goes from
        // 1 to 2.
        System.setProperty(StandIn.SHOW_PROPERTY, "fail")
        interstitial.showInterstitial(activity, { loaded++ }, { failed++ })
        idle()
        assertEquals(2, failed)
        System.clearProperty(StandIn.SHOW_PROPERTY)
        dismissed = false
        // After the failed show, clearing the property lets a later show reach dismissal again.
        interstitial.showInterstitial(activity, { dismissed = true }, { failed++ })
        idle()
        assertTrue(dismissed)

        System.clearProperty(StandIn.FILL_PROPERTY)
        // A fresh instance that loads without fill fails, and failed goes to 3.
        Interstitial().loadInterstitial(activity, { loaded++ }, { failed++ })
        idle()
        assertEquals(3, failed)
    }

    @Test
    fun nativeAdIsRenderedIntoMediumLayout() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var view: NativeAdView? = null
        // Loads into the medium layout and hands back the filled NativeAdView; the asserts check
        // that the ad is attached, the headline is set, and the ad_media view is registered as the
        // media view.
        NativeAdVpn().loadAndShowNative(activity, R.layout.medium_native_layout, R.string.native_advanced_video, { view = it }, {})
        idle()
        assertNotNull(view!!.nativeAd)
        assertEquals("Stand-in ad", (view!!.headlineView as TextView).text.toString())
        assertEquals(view!!.findViewById(R.id.ad_media), view!!.mediaView)

        System.clearProperty(StandIn.FILL_PROPERTY)
        var failed = false
        // Without fill, only the failure callback runs.
        NativeAdVpn().loadAndShowNative(activity, R.layout.medium_native_layout, R.string.native_advanced_video, {}, { failed = true })
        idle()
        assertTrue(failed)
    }
}
