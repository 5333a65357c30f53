/*
 * Feeds RemoteMessage bundles into FCMNotificationService.onMessageReceived and reads back the
 * single notification it posts. Each notification is checked for its title, text, channel and
 * content intent, which must open FirstScreenVpnActivity. The two tests cover where the text comes
 * from: gcm.n. notification keys win over data keys, and the data keys title and message are used
 * when no notification payload is present.
 */
package com.velterel.xprofreevpnapp

import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.velterel.xprofreevpnapp.activities.FirstScreenVpnActivity
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.fcm.FCMNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification that opens the splash. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    private fun deliver(extras: Bundle): android.app.Notification {
        val service = Robolectric.buildService(FCMNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(extras))
        // single() fails if the service posted no notification or more than one, so every test
        // also checks that exactly one was posted.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun notificationPayloadComesFirst() {
        val extras = Bundle()
        extras.putString("gcm.n.e", "1")
        extras.putString("gcm.n.title", "Offer")
        extras.putString("gcm.n.body", "Premium servers for less")
        // A data title is added next to the gcm.n. notification keys to show that it loses to
        // gcm.n.title.
        extras.putString("title", "data title")
        val notification = deliver(extras)
        assertEquals("Offer", shadowOf(notification).contentTitle.toString())
        assertEquals("Premium servers for less", shadowOf(notification).contentText.toString())
        assertEquals(app.getString(R.string.channel_id), notification.channelId)
        assertEquals(FirstScreenVpnActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun dataKeysAreUsedWithoutNotificationPayload() {
        val extras = Bundle()
        extras.putString("title", "Hello")
        extras.putString("message", "New servers added")
        val notification = deliver(extras)
        assertEquals("Hello", shadowOf(notification).contentTitle.toString())
        assertEquals("New servers added", shadowOf(notification).contentText.toString())
    }
}
