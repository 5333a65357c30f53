/*
 * Test utilities that advance Robolectric's paused main looper in 100 ms steps while short real
 * sleeps let background threads post to it. Alongside them are setters for the pro flag and the
 * active network, and readers for toasts and clicks.
 */
package com.velterel.xprofreevpnapp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.example.inapp.helpers.Constants
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Runs the main looper, letting background threads post to it, until done() or timeout. */
fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        // Checked after each round, so done() is always tried at least once, even past the
        // deadline; on timeout the assertion fails the test.
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** Runs the main looper for ms of its clock, with real time for background threads. */
fun idle(ms: Long = 300) {
    val end = System.currentTimeMillis() + ms
    do {
        // The deadline is on the real clock, while each round moves the looper clock 100 ms and
        // sleeps 20 ms, so the looper clock can run several times further than ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/**
 * Stores the pro flag as a purchase does and waits until the app mirrors it. The mirrors are new
 * first: Robolectric drops the main looper's messages at the end of a test, and a LiveData whose
 * posted value was dropped takes no further posts.
 */
fun setPro(app: SupperVpnApplicationClass, pro: Boolean) {
    Constants.isProVersion = MutableLiveData(false)
    Constants.isTypeUserSelected = MutableLiveData(4)
    Constants.isTimeUserSelected = MutableLiveData("")
    runBlocking { app.billingDataStore.writeIsPro(pro) }
    // With pro false this returns at once, since the fresh LiveData already holds false.
    waitFor { Constants.isProVersion.value == pro }
}

/** Makes the active network one with the given transport, or none. */
fun setNetwork(context: Context, transport: Int?) {
    val cm = context.getSystemService(ConnectivityManager::class.java)
    val network = cm.activeNetwork
    if (transport == null) {
        shadowOf(cm).setNetworkCapabilities(network, null)
        return
    }
    // Starts with no transports, so the given one is the only one.
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(transport)
    shadowOf(cm).setNetworkCapabilities(network, caps)
}

/** The text of the last custom toast (custom_toast_layout). */
fun lastCustomToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_message)?.text?.toString()

/**
 * Fails unless performClick reports that a click listener ran.
 */
fun View.click() = assertTrue(performClick())
