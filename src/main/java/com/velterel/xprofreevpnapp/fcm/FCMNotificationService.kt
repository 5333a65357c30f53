/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification that opens
 * FirstScreenVpnActivity when tapped. onMessageReceived picks the title and text, either from the
 * notification payload or from the data map, and passes them to showFCMNotification. That method
 * builds the tap intent, creates the channel on API 26 and later, and posts the notification. New
 * tokens are only logged.
 */
package com.velterel.xprofreevpnapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.activities.FirstScreenVpnActivity

class FCMNotificationService : FirebaseMessagingService() {

    private val tag: String = "FCMNotificationService"

    /**
     * The new registration token is printed and logged but is not stored or sent anywhere from
     * here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        println("$tag token received")
        Log.d("TAG", "onNewToken")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        try {
            when {
                // A notification payload takes precedence over the data map, though its title and
                // body may still be null.
                remoteMessage.notification != null -> {
                    showFCMNotification(
                        remoteMessage.notification?.title, remoteMessage.notification?.body
                    )
                }
                else -> {
                    // Data-only messages read the "title" and "message" keys, and a missing key
                    // passes null through as that part of the notification.
                    showFCMNotification(
                        remoteMessage.data["title"],
                        remoteMessage.data["message"]
                    )
                }
            }

        } catch (error: Exception) {
            // Any exception while building or posting is caught and printed, so it does not crash
            // the service.
            println("$tag error -->" + error.localizedMessage)
        }
    }

    private fun showFCMNotification(
        title: String?,
        message: String?
    ) {

        // If FirstScreenVpnActivity is already in the task, CLEAR_TOP closes the activities above
        // it.
        val intent = Intent(this, FirstScreenVpnActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // FLAG_ONE_SHOT makes the tap intent usable once. From API 31 a mutability flag such as
        // FLAG_IMMUTABLE must be given.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = this.getString(R.string.channel_id)
        val channelName = this.getString(R.string.channel_name)
        val notificationManager: NotificationManager = getSystemService(
            Context
                .NOTIFICATION_SERVICE
        ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels(channelId, channelName, notificationManager)
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(
            RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        // The id is always 0, so each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels(
        channelId: String,
        channelName: String,
        notificationManager: NotificationManager
    ) {
        // From API 26 the channel's importance applies; IMPORTANCE_DEFAULT lets it play the sound
        // and vibration set here.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        // Light and vibration settings only take effect before the channel is first created.
        // Creating it again with the same id leaves them unchanged.
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }
}
