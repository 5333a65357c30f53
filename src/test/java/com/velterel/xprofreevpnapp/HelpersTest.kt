/*
 * Exercises the custom toast, the visit dialog with its ConstantsAd.OTHER_AD_ON_DISPLAY flag, the
 * two network checks, and the progress and timeout jobs of TimerAndProgressViewModel. The dialog
 * test shows that the flag is set while the dialog is up and cleared however the dialog closes.
 * The timer tests watch the LiveData values and compare them before and after more time passes,
 * which proves that a stopped job no longer changes them.
 */
package com.velterel.xprofreevpnapp

import android.app.Activity
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velterel.xprofreevpnapp.adsvpncustom.ConstantsAd
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.utils.TimerAndProgressViewModel
import com.velterel.xprofreevpnapp.utils.isInternetAvailable
import com.velterel.xprofreevpnapp.utils.showCustomDialog
import com.velterel.xprofreevpnapp.utils.showCustomToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The toast, visit dialog and network checks, and the progress and timeout timer. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    @Test
    fun customToastShowsMessage() {
        showCustomToast(app, "Hello")
        assertEquals("Hello", lastCustomToast())
    }

    @Test
    fun visitDialogCallsBackOnlyFromVisit() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var visited = 0
        // The first callback counts only a true argument, while the later two count any call at
        // all. Together they show that the close button and the back press never invoke the
        // callback.
        showCustomDialog(activity, "Try our other app", "Open") { if (it) visited++ }
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(ConstantsAd.OTHER_AD_ON_DISPLAY)
        assertEquals("Try our other app", dialog.findViewById<TextView>(R.id.tvSub).text.toString())
        assertEquals("Open", dialog.findViewById<TextView>(R.id.btnVisit).text.toString())
        dialog.findViewById<TextView>(R.id.btnVisit).click()
        assertEquals(1, visited)
        assertFalse(dialog.isShowing)
        assertFalse(ConstantsAd.OTHER_AD_ON_DISPLAY)

        showCustomDialog(activity, "Again", "Open") { visited++ }
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<TextView>(R.id.close_dialog).click()
        assertEquals(1, visited)
        assertFalse(dialog.isShowing)
        assertFalse(ConstantsAd.OTHER_AD_ON_DISPLAY)

        showCustomDialog(activity, "Back", "Open") { visited++ }
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed()
        // The flag and the counter are read only after idle(100), once the back press has been
        // handled.
        idle(100)
        assertEquals(1, visited)
        assertFalse(ConstantsAd.OTHER_AD_ON_DISPLAY)
    }

    @Test
    fun networkChecksCountTheirTransports() {
        // Each triple holds the active transport, the expected isInternetAvailable result and the
        // expected ConstantsAd.isNetworkAvailable result. Wi-Fi and cellular pass both checks,
        // ethernet passes only the wider network check, and Bluetooth or no network passes
        // neither.
        for ((transport, internet, network) in listOf(
            Triple(NetworkCapabilities.TRANSPORT_WIFI, true, true),
            Triple(NetworkCapabilities.TRANSPORT_CELLULAR, true, true),
            Triple(NetworkCapabilities.TRANSPORT_ETHERNET, false, true),
            Triple(NetworkCapabilities.TRANSPORT_BLUETOOTH, false, false),
            Triple(null, false, false)
        )) {
            setNetwork(app, transport)
            assertEquals("internet $transport", internet, isInternetAvailable(app))
            assertEquals("network $transport", network, ConstantsAd.isNetworkAvailable(app))
        }
        // isNetworkAvailable accepts a null context and reports no network for it.
        assertFalse(ConstantsAd.isNetworkAvailable(null))
    }

    @Test
    fun progressRunsTo100AndTimeoutStopsIt() {
        val model = TimerAndProgressViewModel()
        val progress = mutableListOf<Int>()
        model.progressValueUpdate.observeForever { progress.add(it) }
        // progressStart0To100Fun(1) is expected to drive the observed progress all the way to 100.
        model.progressStart0To100Fun(1)
        waitFor { progress.lastOrNull() == 100 }

        val timedOut = mutableListOf<Boolean>()
        model.delayTimeComplete.observeForever { timedOut.add(it) }
        // With progress restarted at 50 and a timeout of 200, the timeout has to fire.
        // delayTimeComplete is observed as false first and true later, and progress must then stay
        // frozen through a further idle(300), with timeOutDelay left true.
        model.progressStart0To100Fun(50)
        model.startTimeout(200)
        waitFor { timedOut.lastOrNull() == true }
        assertEquals(false, timedOut.first())
        val stoppedAt = model.progressValueUpdate.value
        idle(300)
        assertEquals(stoppedAt, model.progressValueUpdate.value)
        assertTrue(model.timeOutDelay)
    }

    @Test
    fun combinedStopEndsBothJobs() {
        val model = TimerAndProgressViewModel()
        model.progressStart0To100Fun(20)
        model.startTimeout(200)
        idle(100)
        // The stop comes halfway through the 200 timeout. The following idle(100) lets any update
        // already in flight settle before stoppedAt is captured; after that, neither progress nor
        // the timeout may change.
        model.jobCombineStop()
        idle(100)
        val stoppedAt = model.progressValueUpdate.value
        idle(400)
        assertEquals(stoppedAt, model.progressValueUpdate.value)
        assertFalse(model.delayTimeComplete.value == true)
    }
}
