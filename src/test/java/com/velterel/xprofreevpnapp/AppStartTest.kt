package com.velterel.xprofreevpnapp

import androidx.test.core.app.ApplicationProvider
import com.example.inapp.helpers.Constants
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unified.vpn.sdk.UnifiedSdk

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationIsInjectedAndMirrorsStoredProFlag() {
        val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()
        runBlocking { app.billingDataStore.writeIsPro(true) }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, Constants.isProVersion.value)
        assertTrue(app.billing.userPurchaseInAppSuccessfully.value == null)
        assertEquals("YOUR_CARRIER_ID", UnifiedSdk.getInstance().clientInfo.carrierId)
    }
}
