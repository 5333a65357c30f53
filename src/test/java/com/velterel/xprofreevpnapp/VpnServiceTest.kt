/*
 * Runs VpnCustomService under Robolectric. Each countdown test seeds the remaining and elapsed
 * counters in PreferenceVPNModule, catches the service's VPN_TICK broadcasts in ticks, and sends
 * START or STOP commands, then checks the ticks, the stored counters and the service state. The
 * last test checks that setNewHostAndCarrier both persists host and carrier and reconfigures the
 * UnifiedSdk client, and that it clears them again.
 */
package com.velterel.xprofreevpnapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.servicevpn.ActionsService
import com.velterel.xprofreevpnapp.servicevpn.ServiceTrackState
import com.velterel.xprofreevpnapp.servicevpn.VpnCustomService
import com.velterel.xprofreevpnapp.servicevpn.getCurrentServiceState
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unified.vpn.sdk.AuthMethod
import unified.vpn.sdk.CompletableCallback
import unified.vpn.sdk.SessionConfig
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.User
import unified.vpn.sdk.VpnException

/** The countdown service, and the host and carrier change. */
@RunWith(RobolectricTestRunner::class)
class VpnServiceTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()
    /**
     * A fresh list each test, as JUnit builds a new instance per test method; the receiver
     * registered in startService fills it on the main looper.
     */
    private val ticks = mutableListOf<Intent>()

    @After
    fun stopTimer() {
        // The timer is static, so without this it would keep ticking and broadcasting into the
        // next test.
        VpnCustomService.vpnTimer?.cancel()
        VpnCustomService.vpnTimer = null
    }

    private fun startService(remaining: Int, elapsed: Int) = run {
        PreferenceVPNModule.setRemainingTimeTVpn(app, remaining)
        PreferenceVPNModule.setTimeElapsedMintTVpn(app, elapsed)
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                ticks.add(intent)
            }
        }, IntentFilter(VpnCustomService.VPN_TICK), Context.RECEIVER_NOT_EXPORTED)
        // create() runs onCreate, and startCommand(0, 1) runs onStartCommand with no flags and
        // start id 1; the receiver is registered first so the first tick is caught.
        Robolectric.buildService(VpnCustomService::class.java, Intent(app, VpnCustomService::class.java).setAction(ActionsService.START.name))
            .create().startCommand(0, 1)
    }

    @Test
    fun countdownTicksAndExpiryStopsVpnAndZeroesCounters() {
        val sdk = UnifiedSdk.getInstance()
        sdk.backend.login(AuthMethod.anonymous(), object : unified.vpn.sdk.Callback<User> {
            override fun success(result: User) {}
            override fun failure(e: VpnException) {}
        })
        idle(100)
        // The VPN is connected first so the test can show that expiry disconnects it.
        sdk.vpn.start(SessionConfig.Builder().withVirtualLocation("de").build(), CompletableCallback.EMPTY)
        idle(100)
        assertTrue(sdk.vpn.isConnected)

        val controller = startService(remaining = 3, elapsed = 1)
        assertEquals(ServiceTrackState.STARTED_SERVICE, getCurrentServiceState(app))
        waitFor { ticks.isNotEmpty() }
        // The numbers these assertions fix: a tick adds one to elapsed, and the seconds left are
        // remaining minus elapsed. So elapsed 1 becomes 2, and 3 − 2 leaves 1, shown as 00:00:01.
        assertEquals(2, ticks[0].getIntExtra(VpnCustomService.TIME_ELAPSED, -1))
        assertEquals(1, ticks[0].getIntExtra(VpnCustomService.REMAIN_TIME_SECOND, -1))
        assertEquals("00:00:01", ticks[0].getStringExtra(VpnCustomService.TIME_TO_STOP_TIMER))

        waitFor { ticks.any { it.getStringExtra(VpnCustomService.TIME_TO_STOP_TIMER) == "00:00:00" } }
        waitFor { getCurrentServiceState(app) == ServiceTrackState.STOPPED_SERVICE }
        assertFalse(sdk.vpn.isConnected)
        assertEquals(0, PreferenceVPNModule.getRemainingTimeTVpn(app))
        assertEquals(0, PreferenceVPNModule.getTimeElapsedMintTVpn(app))
        assertTrue(PreferenceVPNModule.getTimeCompleteOn(app))
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun stopWithTimeLeftSavesCountersAndStartResumesThem() {
        val controller = startService(remaining = 100, elapsed = 10)
        // Two ticks on from 10 make the saved elapsed at least 12, while remaining, the total,
        // stays 100.
        waitFor { ticks.size >= 2 }
        controller.withIntent(Intent(app, VpnCustomService::class.java).setAction(ActionsService.STOP.name)).startCommand(0, 2)
        val saved = PreferenceVPNModule.getTimeElapsedMintTVpn(app)
        assertTrue(saved >= 12)
        assertEquals(100, PreferenceVPNModule.getRemainingTimeTVpn(app))
        assertEquals(ServiceTrackState.STOPPED_SERVICE, getCurrentServiceState(app))

        ticks.clear()
        // Restarts the same service with start id 3; a first tick of saved + 1 shows the count
        // resumes from the stored value, not from the seeded 10.
        controller.withIntent(Intent(app, VpnCustomService::class.java).setAction(ActionsService.START.name)).startCommand(0, 3)
        waitFor { ticks.isNotEmpty() }
        assertEquals(saved + 1, ticks[0].getIntExtra(VpnCustomService.TIME_ELAPSED, -1))
    }

    @Test
    fun newHostAndCarrierAreStoredAndRebuildTheSdk() {
        app.setNewHostAndCarrier("https://host.example", "carrier-7")
        assertEquals("https://host.example", app.getPrefs().getString("com.northghost.afvclient.STORED_HOST_KEY", null))
        assertEquals(listOf("https://host.example"), UnifiedSdk.getInstance().clientInfo.urls)
        assertEquals("carrier-7", UnifiedSdk.getInstance().clientInfo.carrierId)

        // An empty host and a null carrier drop both stored keys, and the SDK is rebuilt with the
        // app's default host and carrier.
        app.setNewHostAndCarrier("", null)
        assertFalse(app.getPrefs().contains("com.northghost.afvclient.STORED_HOST_KEY"))
        assertFalse(app.getPrefs().contains("com.northghost.afvclient.CARRIER_ID_KEY"))
        assertEquals(listOf("https://vpn-backend.example"), UnifiedSdk.getInstance().clientInfo.urls)
        assertEquals("YOUR_CARRIER_ID", UnifiedSdk.getInstance().clientInfo.carrierId)
    }
}
