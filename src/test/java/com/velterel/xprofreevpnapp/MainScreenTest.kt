/*
 * Drives MainVpnCustomActivity through its binding to check connecting, disconnecting, choosing a
 * server and earning time by watching a rewarded video. Before each test the user is free,
 * VpnCustomService.isVpnRunning is false and ConstantsAd.rewarded is a fresh Rewarded, so no
 * static state carries over between tests. After each test the ad properties are cleared and any
 * VpnCustomService.vpnTimer is cancelled and dropped. Remaining time is stored in
 * PreferenceVPNModule and, while the service runs, also in VpnCustomService.totalTimeInSeconds,
 * which is why the reward test checks both.
 */
package com.velterel.xprofreevpnapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.StandIn
import com.velterel.xprofreevpnapp.activities.MainVpnCustomActivity
import com.velterel.xprofreevpnapp.activities.ServerSelectionActivity
import com.velterel.xprofreevpnapp.adsvpncustom.ConstantsAd
import com.velterel.xprofreevpnapp.adsvpncustom.Rewarded
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.databinding.ActivityNewMainBinding
import com.velterel.xprofreevpnapp.servicevpn.ActionsService
import com.velterel.xprofreevpnapp.servicevpn.VpnCustomService
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule
import org.junit.After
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
import unified.vpn.sdk.UnifiedSdk

/** Connect, disconnect and server choice, and time for a watched video. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    @Before
    fun freeUser() {
        setPro(app, false)
        VpnCustomService.isVpnRunning = false
        ConstantsAd.rewarded = Rewarded()
    }

    @After
    fun stop() {
        System.clearProperty(StandIn.FILL_PROPERTY)
        System.clearProperty(StandIn.SHOW_PROPERTY)
        VpnCustomService.vpnTimer?.cancel()
        VpnCustomService.vpnTimer = null
    }

    /**
     * The activity's layout root is the first child of android.R.id.content. bind wraps those
     * existing views without inflating again, so clicks and text reads act on the live screen.
     */
    private fun binding(activity: Activity) = ActivityNewMainBinding.bind(
        (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))

    @Test
    fun connectStartsServiceShowsTicksAndDisconnectStopsBoth() {
        // 100 seconds of remaining time allows the connect to go ahead, and the first tick after
        // the service starts shows 00:01:39, which is 99 seconds.
        PreferenceVPNModule.setRemainingTimeTVpn(app, 100)
        val controller = Robolectric.buildActivity(MainVpnCustomActivity::class.java).setup()
        val views = binding(controller.get())
        views.imgConnect.click()
        idle()
        val sdk = UnifiedSdk.getInstance()
        assertEquals("us", sdk.vpn.connectedCountry)
        // Robolectric only records started services and does not run them. The captured START
        // intent is therefore used to build and start the service by hand below.
        val start = shadowOf(app).nextStartedService
        assertEquals(ActionsService.START.name, start.action)
        assertEquals("Connected", views.tvStartTime.text.toString())

        Robolectric.buildService(VpnCustomService::class.java, start).create().startCommand(0, 1)
        waitFor { views.timerClock.text.toString() == "00:01:39" }
        // A VPN_TICK broadcast carrying 00:00:00 as TIME_TO_STOP_TIMER must bring the label back
        // to Tap to connect.
        app.sendBroadcast(Intent(VpnCustomService.VPN_TICK).putExtra(VpnCustomService.TIME_TO_STOP_TIMER, "00:00:00"))
        idle(100)
        assertEquals("Tap to connect", views.tvStartTime.text.toString())

        // A second click on the same button must disconnect the SDK and send a STOP action to the
        // service.
        views.imgConnect.click()
        idle()
        assertFalse(sdk.vpn.isConnected)
        assertEquals(ActionsService.STOP.name, shadowOf(app).nextStartedService.action)
        assertEquals("Tap to connect", views.tvStartTime.text.toString())
    }

    @Test
    fun connectWithoutTimeStartsNothing() {
        val views = binding(Robolectric.buildActivity(MainVpnCustomActivity::class.java).setup().get())
        views.imgConnect.click()
        idle()
        assertFalse(UnifiedSdk.getInstance().vpn.isConnected)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals("No time left: watch a video to get more", lastCustomToast())
    }

    @Test
    fun serverPickShowsItsCountryAndIsConnectedTo() {
        PreferenceVPNModule.setRemainingTimeTVpn(app, 100)
        val activity = Robolectric.buildActivity(MainVpnCustomActivity::class.java).setup().get()
        val views = binding(activity)
        views.ivMoreServers.click()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ServerSelectionActivity::class.java.name, request.intent.component!!.className)
        val bundle = Bundle()
        bundle.putString("Country_data", """{"countryvalue":{"country":"de","servers":4},"isPro":false}""")
        // The result goes back through receiveResult with the original request intent. The
        // activity must read Country_data as JSON and show the name and flag for de, and the next
        // connect must use de.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("Bundle", bundle).putExtra("type", "free"))
        assertEquals("Germany", views.selectedServer.text.toString())
        assertEquals(R.drawable.de, shadowOf(views.countryFlag.drawable).createdFromResId)

        views.imgConnect.click()
        idle()
        assertEquals("de", UnifiedSdk.getInstance().vpn.connectedCountry)
    }

    @Test
    fun watchedVideoAddsTimeAndNoFillAddsNone() {
        val activity = Robolectric.buildActivity(MainVpnCustomActivity::class.java).setup().get()
        binding(activity).ivWatchVideo.click()
        idle()
        assertEquals(0, PreferenceVPNModule.getRemainingTimeTVpn(app))
        assertEquals("No video is ready yet, try again later", lastCustomToast())

        System.setProperty(StandIn.FILL_PROPERTY, "true")
        val filled = Robolectric.buildActivity(MainVpnCustomActivity::class.java).setup().get()
        idle()
        binding(filled).ivWatchVideo.click()
        idle()
        // The clock shows 00:30:00 after one reward, starting from 0, so REWARD_TIME_SECONDS works
        // out to 1800.
        assertEquals(MainVpnCustomActivity.REWARD_TIME_SECONDS, PreferenceVPNModule.getRemainingTimeTVpn(app))
        assertEquals("00:30:00", binding(filled).timerClock.text.toString())

        // With SHOW_PROPERTY set to skip, no time is granted. With fail, the not-ready toast must
        // appear; ShadowToast.reset() first drops the earlier identical toast so that only a new
        // one can satisfy the assertion.
        System.setProperty(StandIn.SHOW_PROPERTY, "skip")
        binding(filled).ivWatchVideo.click()
        idle()
        assertEquals(MainVpnCustomActivity.REWARD_TIME_SECONDS, PreferenceVPNModule.getRemainingTimeTVpn(app))
        System.setProperty(StandIn.SHOW_PROPERTY, "fail")
        ShadowToast.reset()
        binding(filled).ivWatchVideo.click()
        idle()
        assertEquals("No video is ready yet, try again later", lastCustomToast())
        System.clearProperty(StandIn.SHOW_PROPERTY)

        // While the service runs, a reward also adds to the live total: 50 + 1800 = 1850. The
        // stored time becomes 3600 because it already held one reward.
        VpnCustomService.isVpnRunning = true
        VpnCustomService.totalTimeInSeconds = 50
        binding(filled).ivWatchVideo.click()
        idle()
        assertEquals(50 + MainVpnCustomActivity.REWARD_TIME_SECONDS, VpnCustomService.totalTimeInSeconds)
        assertTrue(PreferenceVPNModule.getRemainingTimeTVpn(app) == 2 * MainVpnCustomActivity.REWARD_TIME_SECONDS)
    }
}
