/*
 * Builds the consent activity and the splash activity with Robolectric and checks which activity
 * each one opens next. For the consent path it also counts MobileAds initialisations and checks
 * that the activity always finishes after opening the splash. For the splash path it checks
 * whether StandIn's show count moved. Individual tests set system properties to steer consent and
 * ad outcomes, and all of them are cleared after each test. Before each test the user is reset to
 * free.
 */
package com.velterel.xprofreevpnapp

import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.StandIn
import com.google.android.ump.ConsentInformation
import com.velterel.xprofreevpnapp.activities.AdConsentCustomActivity
import com.velterel.xprofreevpnapp.activities.FirstScreenVpnActivity
import com.velterel.xprofreevpnapp.activities.MainVpnCustomActivity
import com.velterel.xprofreevpnapp.activities.OnBoardingActivity
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad consent entry and the splash. */
@RunWith(RobolectricTestRunner::class)
class ConsentAndSplashTest {
    /**
     * getApplicationContext casts to SupperVpnApplicationClass, so this field throws if the
     * manifest names a different application class.
     */
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    @Before
    fun freeUser() = setPro(app, false)

    @After
    fun clearSettings() {
        System.clearProperty(StandIn.FILL_PROPERTY)
        System.clearProperty(ConsentInformation.ERROR_PROPERTY)
        System.clearProperty(ConsentInformation.DENIED_PROPERTY)
        System.clearProperty(StandIn.SHOW_PROPERTY)
    }

    /**
     * The count is compared against its value before the activity starts, not against an absolute
     * number. adsInitialised is 1 when ads may be requested and 0 when consent is declined: a
     * starting count of 3 must become 4 in the first case and stay 3 in the second.
     */
    private fun consentLeadsToSplash(adsInitialised: Int = 1) {
        val initialized = MobileAds.getInitializeCount()
        val activity = Robolectric.buildActivity(AdConsentCustomActivity::class.java).setup().get()
        idle()
        assertEquals(initialized + adsInitialised, MobileAds.getInitializeCount())
        // nextStartedActivity removes the intent from the shadow's queue as it reads it.
        assertEquals(FirstScreenVpnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consentInitialisesAdsOnceAndOpensSplash() = consentLeadsToSplash()

    @Test
    fun consentErrorStillLeadsOnWhenAdsMayBeRequested() {
        System.setProperty(ConsentInformation.ERROR_PROPERTY, "true")
        consentLeadsToSplash()
    }

    @Test
    fun declinedConsentLeadsOnWithoutAds() {
        System.setProperty(ConsentInformation.DENIED_PROPERTY, "true")
        consentLeadsToSplash(adsInitialised = 0)
    }

    /**
     * Starts a fresh splash, waits until it has started another activity, and returns that
     * activity's class name. The wait uses peekNextStartedActivity so the intent stays queued for
     * the final nextStartedActivity read.
     */
    private fun splashNext(): String {
        val activity = Robolectric.buildActivity(FirstScreenVpnActivity::class.java).setup().get()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun freeUserSeesAppOpenAdThenOnboardingOnFirstRun() {
        // With FILL_PROPERTY set, the free user is expected to see the app-open ad exactly once
        // before reaching onboarding, which is still due on a first run.
        System.setProperty(StandIn.FILL_PROPERTY, "true")
        val shown = StandIn.getShowCount()
        assertEquals(OnBoardingActivity::class.java.name, splashNext())
        assertEquals(shown + 1, StandIn.getShowCount())

        // With SHOW_PROPERTY set to fail, the second splash still reaches onboarding and the show
        // count does not move: a count of 5 before the test stays at 6.
        System.setProperty(StandIn.SHOW_PROPERTY, "fail")
        assertEquals(OnBoardingActivity::class.java.name, splashNext())
        assertEquals(shown + 1, StandIn.getShowCount())
    }

    @Test
    fun noFillLeadsToMainOnceOnboardingWasSeen() {
        // Once onboarding is marked as seen and FILL_PROPERTY is left unset, the splash must go
        // straight to the main screen without showing an ad.
        PreferenceVPNModule.setBoardingScreenShowValue(app, false)
        val shown = StandIn.getShowCount()
        assertEquals(MainVpnCustomActivity::class.java.name, splashNext())
        assertEquals(shown, StandIn.getShowCount())
    }

    @Test
    fun proUserGoesOnAfterTimerWithoutAd() {
        // A pro user never sees an ad, even when fill is available. The splash leads to onboarding
        // first, then to the main screen once the onboarding flag is cleared, and the show count
        // stays where it started.
        setPro(app, true)
        System.setProperty(StandIn.FILL_PROPERTY, "true")
        val shown = StandIn.getShowCount()
        assertEquals(OnBoardingActivity::class.java.name, splashNext())
        PreferenceVPNModule.setBoardingScreenShowValue(app, false)
        assertEquals(MainVpnCustomActivity::class.java.name, splashNext())
        assertEquals(shown, StandIn.getShowCount())
    }
}
