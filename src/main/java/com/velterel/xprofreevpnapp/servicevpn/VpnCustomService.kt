/*
 * Runs a foreground service that counts the seconds of a time-limited VPN session and ends the
 * session when the allowance runs out. An intent whose action is START or STOP reaches
 * onStartCommand. START takes a wake lock, loads the elapsed and total seconds from
 * PreferenceVPNModule and schedules a one-second Timer. Each tick broadcasts the elapsed seconds,
 * the remaining seconds and an hh:mm:ss string; at zero the VPN is stopped through UnifiedSdk and
 * the service stops itself. The counters and the timer live in the companion object, so they are
 * shared by every instance in the process, and ServiceTracker records whether the service is
 * started.
 */
package com.velterel.xprofreevpnapp.servicevpn

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.activities.MainVpnCustomActivity
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import unified.vpn.sdk.CompletableCallback
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.VpnException

class VpnCustomService : Service() {
    /**
     * Acquired in startService and released only in stopService; it is null before the first
     * start.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Makes repeated START intents to the same instance skip setup; stopService sets it back to
     * false.
     */
    private var isServiceStarted = false

    companion object {
        /**
         * Action of each tick broadcast; the three keys below carry elapsed seconds, remaining
         * seconds and the formatted remaining time.
         */
        const val VPN_TICK = "VPN_TICK_CUSTOM_12"
        const val TIME_ELAPSED = "TIME_ELAPSED_CUSTOM_12"
        const val REMAIN_TIME_SECOND = "REMAIN_TIME_SECOND"
        const val TIME_TO_STOP_TIMER = "REMAINING_TIME_CUSTOM_12"
        /**
         * Seconds counted so far; the timer only raises it while it is below totalTimeInSeconds.
         */
        var timeElapsed = 0
        /**
         * Loaded from getRemainingTimeTVpn at start and used as the upper bound that timeElapsed
         * counts toward.
         */
        var totalTimeInSeconds = 0
        /**
         * Non-null while ticking; startService creates one only when it is null, and stopVpn
         * cancels it and clears it.
         */
        var vpnTimer: Timer? = null
        var isVpnRunning = false

    }

    override fun onBind(intent: Intent): IBinder? {
        log("Some component want to bind with the service")
        // We don't provide binding, so return null
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("onStartCommand executed with startId: $startId")
        if (intent != null) {
            val action = intent.action
            log("using an intent with action $action")
            // Any other action, including AddedMint, is only logged.
            when (action) {
                ActionsService.START.name -> startService()
                ActionsService.STOP.name -> stopService()
                else -> log("This should never happen. No action in the received intent")
            }
        } else {
            // After a sticky restart the intent is null, so nothing is restarted here; the timer
            // resumes only when a new START arrives.
            log(
                "with a null intent. It has been probably restarted by the system."
            )
        }
        // by returning this we make sure the service is restarted if the system kills the service
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        log("The service has been created".uppercase(Locale.ROOT))
        try {
            // The service is promoted to the foreground as soon as it is created, with
            // notification id 1; any failure is swallowed so creation goes on.
            startForeground(1, createNotification())
        } catch (_: Exception) {
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        log("The service has been destroyed".uppercase(Locale.ROOT))
        val restartService = getCurrentServiceState(this)
        // Cleanup runs only when the tracked state is already STOPPED_SERVICE, which happens after
        // stopService; a destroy while still marked started leaves the timer and saved counters as
        // they are.
        if (restartService == ServiceTrackState.STOPPED_SERVICE) {
            stopService()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        try {
            // Runs the same cleanup as onDestroy when the app's task is removed, and ignores any
            // exception.
            onDestroy()
        } catch (_: Exception) {
        }
    }


    @SuppressLint("InvalidWakeLockTag")
    private fun startService() {
        try {
            if (isServiceStarted) return
            log("Starting the foreground service task")
            isServiceStarted = true
            // Recording STARTED_SERVICE makes onDestroy skip cleanup and lets actionOnService
            // deliver a STOP later.
            setCurrentServiceState(this, ServiceTrackState.STARTED_SERVICE)
            // we need this lock so our service gets not affected by Doze Mode
            wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
                // A partial lock keeps the CPU on so the one-second timer still fires with the
                // screen off; it has no timeout.
                newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "EndlessService::lock"
                ).apply {
                    acquire()
                }
            }
            PreferenceVPNModule.setServiceOn(this, true)
            // Resumes from the saved values: with a saved 100 elapsed and 3600 total, the first
            // tick sends 101.
            timeElapsed = PreferenceVPNModule.getTimeElapsedMintTVpn(this)
            totalTimeInSeconds = PreferenceVPNModule.getRemainingTimeTVpn(this)
            Log.d("TAG", "onCreateTAGMy: 555 timeElapsed $timeElapsed")
            Log.d("TAG", "onCreateTAGMy: 6666  totalTimeInSeconds  $totalTimeInSeconds")

            // Because the timer lives in the companion object, a START handled by a new instance
            // does not add a second timer while one exists.
            if(vpnTimer == null) {
                vpnTimer = Timer()
                // The task runs on the Timer's own thread with no initial delay, so the shared
                // counters and sendVpnTick are used off the main thread.
                vpnTimer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // With a total of 3, the ticks send elapsed 1, 2 and 3; the third gives
                        // "00:00:00" and triggers the stop. At the cap, values are re-sent
                        // unchanged.
                        if (timeElapsed < totalTimeInSeconds) {
                            timeElapsed += 1
                            sendVpnTick(timeElapsed, getRemainingTime())

                        } else {
                            sendVpnTick(timeElapsed, getRemainingTime())
                        }
                    }
                }, 0, 1000) // Update every second (1000 milliseconds)
            }


        }catch(e : Exception){}
    }
    @SuppressLint("SuspiciousIndentation")
    fun getRemainingTime(): String {
        val remainingTimeInSeconds = totalTimeInSeconds- timeElapsed
                val remainingHours = remainingTimeInSeconds / 3600
                val remainingMinutes = (remainingTimeInSeconds % 3600) / 60
                val remainingSeconds = remainingTimeInSeconds % 60

                return String.format("%02d:%02d:%02d", remainingHours, remainingMinutes, remainingSeconds)



        }

    private fun sendVpnTick(timeElapsedSecond: Int , remainingTime : String) {
       try {
           log("sendVpnTick  timeElapsed :" +timeElapsedSecond)
           log("sendVpnTick  remainingTime :" +remainingTime)
              val remainingSecond =totalTimeInSeconds-timeElapsedSecond
      val intent = Intent(VPN_TICK)
        intent.putExtra(TIME_ELAPSED, timeElapsedSecond)
               intent.putExtra(REMAIN_TIME_SECOND, remainingSecond)
        intent.putExtra(TIME_TO_STOP_TIMER, remainingTime)
        // Sent as a broadcast with only an action set, so it reaches any receiver registered for
        // VPN_TICK.
        sendBroadcast(intent)

           // The stop is keyed on the formatted string, so it fires when elapsed equals total. A
           // total loaded as 0 stops on the very first tick.
           if (remainingTime == "00:00:00") {
               // Stop the VPN
               totalTimeInSeconds = 0
               timeElapsed = 0
               PreferenceVPNModule.setRemainingTimeTVpn(this, 0)
               PreferenceVPNModule.setTimeElapsedMintTVpn(this, 0)
               PreferenceVPNModule.setTimeCompleteOn(this, true)

               // The stop is asynchronous; one of the callbacks below runs when the SDK finishes.
               UnifiedSdk.getInstance().vpn.stop(
                   "m_ui",
                   object : CompletableCallback {
                       override fun complete() {
                           // stopService marks the state STOPPED_SERVICE, so the actionOnService
                           // call below returns at its guard.
                           stopVpn(true)
                           stopService()

                           actionOnService(ActionsService.STOP)

                           log("Time Ended")


                       }

                       override fun error(ex: VpnException) {
                           Log.d("TAG", "Error: $ex")
                           log("Vpn Exception Find Out")
                           stopVpn(true)
                           // This path skips stopService, so the state is still started and the
                           // STOP intent reaches onStartCommand, which calls stopService.
                           actionOnService(ActionsService.STOP)
                       }

                   })
           }
       }catch (e :Exception){
           log("sendVpnTick  Exception  :" +e.message)
           }
    }

    /**
     * When stopped early with time pending, the counters are saved for the next start; stopping at
     * 100 of 3600 stores 3600 and 100.
     */
    private fun stopVpn(timeComplete : Boolean) {
        try {
            isVpnRunning = false
            // Cancelling stops future ticks, but a tick that is already running still finishes.
            vpnTimer?.cancel()
            vpnTimer = null
            if (timeComplete==false && PreferenceVPNModule.getRemainingTimeTVpn(this) > 0) {
                Log.d("TAG", "startServiceCalled: Time Pending But Service Close")
                PreferenceVPNModule.setRemainingTimeTVpn(this, totalTimeInSeconds)
                PreferenceVPNModule.setTimeElapsedMintTVpn(this, timeElapsed)
            } else {

                Log.d("TAG", "startServiceCalled:  CompleteTime")

            }
        }catch(E : Exception){}
    }

    /**
     * onDestroy can call this again after stopSelf; the isHeld check keeps an already released
     * lock from being released twice.
     */
    private fun stopService() {
        log("Stopping the foreground service")
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            stopForeground(true)
            // stopSelf only requests the stop; the rest of this method still runs right away.
            stopSelf()
            stopVpn(false)
            PreferenceVPNModule.setServiceOn(this, false)
            isServiceStarted = false
            setCurrentServiceState(this, ServiceTrackState.STOPPED_SERVICE)

        } catch (e: Exception) {
            log("Service stopped without being started: ${e.message}")
        }
    }

    private fun createNotification(): Notification {
        // On API 26 and later the notification must name a channel; creating a channel that
        // already exists has no effect.
        val notificationChannelId = "CUSTOM_VPN_SERVICE CHANNEL"

        // depending on the Android API that we're dealing with we will have
        // to use a specific method to create the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                notificationChannelId,
                "Custom Vpn Service  channel",
                NotificationManager.IMPORTANCE_HIGH
            ).let {
                it.description = "Custom Vpn Service  channel"
                it.enableLights(true)
                it.lightColor = Color.RED
                it
            }
            notificationManager.createNotificationChannel(channel)
        }


        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(
                this,
                notificationChannelId
            )
        } else {
            Notification.Builder(this)
        })
           .setContentTitle(resources.getString(R.string.app_name))
            .setContentText("Vpn service is running")
            .setContentIntent(PendingIntent.getActivity(this, 0,
                Intent(this, MainVpnCustomActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            ))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(Notification.PRIORITY_HIGH)
            .build()
    }


    private fun actionOnService(action: ActionsService) {
        // A STOP is pointless once the service is recorded as stopped, so it is dropped.
        if (getCurrentServiceState(this) == ServiceTrackState.STOPPED_SERVICE && action == ActionsService.STOP) return
        Intent(this, VpnCustomService::class.java).also {
            it.action = action.name

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                log("Starting the service in >=26 Mode")
                // startForegroundService expects the service to call startForeground; onCreate
                // does that when a new instance is created.
                ContextCompat.startForegroundService(this, it)
                return
            }

            log("Starting the service in < 26 Mode")
            startService(it)
        }
    }
}
