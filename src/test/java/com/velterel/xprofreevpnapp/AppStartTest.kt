/*
 * Checks that the manifest's application starts under Robolectric with billing injected, and that
 * a pro flag written with setPro reaches Constants. It also checks that start-up configured the
 * VPN SDK and initialised the mobile ads SDK.
 */
package com.velterel.xprofreevpnapp

import androidx.test.core.app.ApplicationProvider
import com.example.inapp.helpers.Constants
import com.google.android.gms.ads.MobileAds
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unified.vpn.sdk.UnifiedSdk

/** The Application from the manifest starts, is injected and mirrors the stored state. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationIsInjectedAndMirrorsStoredProFlag() {
        val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()
        assertNotNull(app.billing)
        setPro(app, true)
        assertEquals(true, Constants.isProVersion.value)
        // Expected VPN SDK settings after start-up: the client URL list, the carrier id, three
        // transports, and a notification channel named after the package.
        assertEquals(listOf("https://vpn-backend.example"), UnifiedSdk.getInstance().clientInfo.urls)
        assertEquals("YOUR_CARRIER_ID", UnifiedSdk.getInstance().clientInfo.carrierId)
        assertEquals(3, UnifiedSdk.getTransports().size)
        assertEquals(app.packageName, UnifiedSdk.getNotificationConfig().channelId)
        // At least one initialise call is enough, since earlier starts in the process may add
        // more.
        assertTrue(MobileAds.getInitializeCount() > 0)
    }
}
