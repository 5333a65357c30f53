/*
 * Runs the VPN from one screen: a tap either starts an SDK session when stored time is left or
 * stops the running one, and each confirmed outcome starts or stops VpnCustomService with the
 * matching ActionsService action. VpnCustomService.isVpnRunning is the shared flag that chooses
 * between connect and disconnect, and it changes only after the SDK confirms. While the screen is
 * visible, VPN_TICK broadcasts update the clock and progress ring; when the VPN is off, the clock
 * is drawn from two stored time values. A watched rewarded video adds stored time, and the server
 * screen returns the country the next connection uses.
 */
package com.velterel.xprofreevpnapp.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.velterel.xprofreevpnapp.adsvpncustom.ConstantsAd
import com.velterel.xprofreevpnapp.databinding.ActivityNewMainBinding
import com.velterel.xprofreevpnapp.datamodel.CountryData
import com.velterel.xprofreevpnapp.servicevpn.ActionsService
import com.velterel.xprofreevpnapp.servicevpn.VpnCustomService
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule
import com.velterel.xprofreevpnapp.utils.showCustomToast
import java.util.Locale
import unified.vpn.sdk.AuthMethod
import unified.vpn.sdk.AvailableCountries
import unified.vpn.sdk.Callback
import unified.vpn.sdk.CompletableCallback
import unified.vpn.sdk.SessionConfig
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.User
import unified.vpn.sdk.VpnException

/**
 * Main screen: connects and disconnects the VPN, shows the time the countdown service reports,
 * opens the server choice and the subscription screen, and adds time for a watched video.
 */
class MainVpnCustomActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewMainBinding
    /**
     * Null until a server is picked on the server screen; startVpn then falls back to the first
     * country the backend lists.
     */
    private var selectedCountry: CountryData? = null

    companion object {
        /**
         * Request code that onActivityResult matches to pick out the server screen's result.
         */
        const val REQUEST_SERVER = 101

        /** Time a watched rewarded video adds: 30 minutes. */
        const val REWARD_TIME_SECONDS = 30 * 60
    }

    /**
     * Ticks without the clock text are ignored. Example: 600 seconds remaining and 1200 elapsed
     * gives the ring 600 and 1800 as its two values. When the clock reaches 00:00:00, the labels
     * switch to the disconnected text.
     */
    private val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val remaining = intent.getStringExtra(VpnCustomService.TIME_TO_STOP_TIMER) ?: return
            binding.timerClock.text = remaining
            val remainingSeconds = intent.getIntExtra(VpnCustomService.REMAIN_TIME_SECOND, 0)
            val elapsed = intent.getIntExtra(VpnCustomService.TIME_ELAPSED, 0)
            binding.progressHeartRateBeat.setProgress(remainingSeconds.toDouble(), (remainingSeconds + elapsed).toDouble())
            if (remaining == "00:00:00") {
                showConnectionState(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The shared running flag, not the label text, decides whether a tap connects or
        // disconnects.
        binding.imgConnect.setOnClickListener {
            if (VpnCustomService.isVpnRunning) disconnect() else connect()
        }
        binding.optimalServerBtn.setOnClickListener { openServers() }
        binding.ivMoreServers.setOnClickListener { openServers() }
        binding.buyPremium.setOnClickListener { openSubscription() }
        binding.premium.setOnClickListener { openSubscription() }
        binding.ivWatchVideo.setOnClickListener { watchVideo() }
        // Preloads a rewarded ad so that watchVideo has one to show; both result callbacks are
        // empty.
        ConstantsAd.rewarded.loadRewarded(this, {}, {})
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so ticks reach the screen only while it is
        // visible, and each register has one matching unregister.
        val filter = IntentFilter(VpnCustomService.VPN_TICK)
        // From Android 13, a receiver registered at run time must state whether it is exported;
        // NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tickReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(tickReceiver, filter)
        }
        // Labels are rebuilt from the shared flag because ticks sent while the screen was stopped
        // are not delivered later.
        showConnectionState(VpnCustomService.isVpnRunning)
        if (!VpnCustomService.isVpnRunning) {
            showTimeLeft()
        }
    }

    override fun onStop() {
        unregisterReceiver(tickReceiver)
        super.onStop()
    }

    /**
     * Stored remaining time minus stored elapsed time, in the seconds that showTimeLeft formats;
     * the result can be negative.
     */
    private fun timeLeft(): Int =
        PreferenceVPNModule.getRemainingTimeTVpn(this) - PreferenceVPNModule.getTimeElapsedMintTVpn(this)

    private fun showTimeLeft() {
        // Negative values are clamped to zero, so the clock never shows a minus sign; example:
        // 3725 seconds shows 01:02:05.
        val left = timeLeft().coerceAtLeast(0)
        binding.timerClock.text = String.format("%02d:%02d:%02d", left / 3600, (left % 3600) / 60, left % 60)
    }

    private fun showConnectionState(connected: Boolean) {
        binding.tvStartTime.text = if (connected) "Connected" else "Tap to connect"
        binding.serverIp.text = if (connected) "VPN on" else "Not connected"
    }

    private fun connect() {
        // Zero or negative time stops here, before any SDK call is made.
        if (timeLeft() <= 0) {
            showCustomToast(this, "No time left: watch a video to get more")
            return
        }
        val backend = UnifiedSdk.getInstance().backend
        // An SDK user must exist first: a logged-in backend goes straight to startVpn, and
        // otherwise an anonymous login runs first. Any failure shows a toast and nothing starts.
        backend.isLoggedIn(object : Callback<Boolean> {
            override fun success(result: Boolean) {
                if (result) {
                    startVpn()
                } else {
                    backend.login(AuthMethod.anonymous(), object : Callback<User> {
                        override fun success(result: User) = startVpn()
                        override fun failure(e: VpnException) = showError(e)
                    })
                }
            }

            override fun failure(e: VpnException) = showError(e)
        })
    }

    /** Connects to the chosen country, or to the first one when none is chosen. */
    private fun startVpn() {
        val chosen = selectedCountry?.countryvalue?.country
        if (chosen != null) {
            startVpn(chosen)
            return
        }
        UnifiedSdk.getInstance().backend.countries(object : Callback<AvailableCountries> {
            override fun success(result: AvailableCountries) {
                // An empty country list ends here with a toast and no connection attempt.
                val first = result.countries.firstOrNull()
                if (first == null) showCustomToast(this@MainVpnCustomActivity, "No server available") else startVpn(first.country)
            }

            override fun failure(e: VpnException) = showError(e)
        })
    }

    private fun startVpn(country: String) {
        // The session only sets the virtual location to the country code; no other options are
        // given.
        val session = SessionConfig.Builder().withVirtualLocation(country).build()
        UnifiedSdk.getInstance().vpn.start(session, object : CompletableCallback {
            override fun complete() {
                // The flag is set before the service starts, so the next tap disconnects and
                // watchVideo adds time to the running countdown.
                VpnCustomService.isVpnRunning = true
                // Clears the stored time-complete marker for the new session before the countdown
                // service is started.
                PreferenceVPNModule.setTimeCompleteOn(this@MainVpnCustomActivity, false)
                actionOnService(ActionsService.START)
                showConnectionState(true)
            }

            override fun error(e: VpnException) = showError(e)
        })
    }

    private fun disconnect() {
        UnifiedSdk.getInstance().vpn.stop("m_ui", object : CompletableCallback {
            // The service is told to stop only after the SDK confirms; on an SDK error, the flag
            // stays true and the service is not stopped.
            override fun complete() {
                actionOnService(ActionsService.STOP)
                VpnCustomService.isVpnRunning = false
                showConnectionState(false)
            }

            override fun error(e: VpnException) = showError(e)
        })
    }

    private fun actionOnService(action: ActionsService) {
        val intent = Intent(this, VpnCustomService::class.java).setAction(action.name)
        // ContextCompat uses startForegroundService on Android 8 and later, which requires the
        // service to enter the foreground soon after, and startService on older versions.
        ContextCompat.startForegroundService(this, intent)
    }

    private fun showError(e: VpnException) {
        // Falls back to fixed text when the exception has no message.
        showCustomToast(this, e.message ?: "VPN error")
    }

    private fun openServers() {
        // The server screen's result comes back in onActivityResult under REQUEST_SERVER.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, ServerSelectionActivity::class.java), REQUEST_SERVER)
    }

    private fun openSubscription() {
        startActivity(Intent(this, BuySubscription::class.java))
    }

    private fun watchVideo() {
        // The first callback adds 30 minutes to the stored remaining time; example: 600 stored
        // becomes 2400.
        ConstantsAd.rewarded.showRewarded(this, {
            PreferenceVPNModule.setRemainingTimeTVpn(this, PreferenceVPNModule.getRemainingTimeTVpn(this) + REWARD_TIME_SECONDS)
            // While the VPN runs, the service's total is raised as well, so the live countdown
            // gains the same time; when it is off, the clock is redrawn from the stored values.
            if (VpnCustomService.isVpnRunning) {
                VpnCustomService.totalTimeInSeconds += REWARD_TIME_SECONDS
            } else {
                showTimeLeft()
            }
        }, {
            // When no ad can be shown, a new load starts so a later tap can succeed.
            showCustomToast(this, "No video is ready yet, try again later")
            ConstantsAd.rewarded.loadRewarded(this, {}, {})
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks.
        if (requestCode != REQUEST_SERVER || resultCode != RESULT_OK) return
        // The pick arrives as JSON text under Country_data inside the Bundle extra; if any step is
        // missing, the current selection stays.
        val json = data?.getBundleExtra("Bundle")?.getString("Country_data") ?: return
        val picked = Gson().fromJson(json, CountryData::class.java) ?: return
        // A pick without an SDK country is dropped before it can replace selectedCountry.
        val country = picked.countryvalue ?: return
        selectedCountry = picked
        // Shows the country name for its code in the device language; for example, DE becomes
        // Germany in English.
        binding.selectedServer.text = Locale("", country.country).displayCountry
        // The flag drawable is looked up by the lowercase country code, such as de for DE.
        binding.countryFlag.setImageResource(
            resources.getIdentifier("drawable/" + country.country.lowercase(Locale.ROOT), null, packageName)
        )
    }
}
