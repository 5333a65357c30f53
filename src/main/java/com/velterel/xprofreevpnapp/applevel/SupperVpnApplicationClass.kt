/*
 * Sets up the application process at startup. It copies stored purchase flags into shared LiveData
 * holders, registers itself for activity and process lifecycle events, starts the mobile ads SDK,
 * and configures the VPN SDK from a host and carrier id stored in SharedPreferences.
 * onActivityStarted records the latest visible activity, and each process-level resume shows an
 * app-open ad on it. setNewHostAndCarrier rewrites the stored host and carrier and then reruns the
 * SDK setup with them.
 */
package com.velterel.xprofreevpnapp.applevel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import com.example.inapp.core.GoogleBilling
import com.example.inapp.helpers.Constants
import com.example.inapp.repo.datastore.BillingDataStore
import com.google.android.gms.ads.MobileAds
import com.velterel.xprofreevpnapp.adsvpncustom.AppOpenAdManager
import dagger.hilt.android.HiltAndroidApp
import java.util.ArrayList
import javax.inject.Inject
import unified.vpn.sdk.ClientInfo
import unified.vpn.sdk.CompletableCallback
import unified.vpn.sdk.HydraTransportConfig
import unified.vpn.sdk.OpenVpnTransportConfig
import unified.vpn.sdk.SdkNotificationConfig
import unified.vpn.sdk.TransportConfig
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.UnifiedSdkConfig

@HiltAndroidApp
class SupperVpnApplicationClass : Hilt_SupperVpnApplicationClass(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    @set:Inject
    lateinit var billingDataStore: BillingDataStore

    @set:Inject
    lateinit var billing: GoogleBilling

    /**
     * Holds the activity an app-open ad is shown on; it is not updated while an ad is on screen,
     * so the ad's own activity is never recorded.
     */
    private var currentActivity: Activity? = null
    /**
     * Keeps the three forever-observers below from being registered twice on this instance.
     */
    private var oneTimeSHowValue = false
    private var unifiedSDK: UnifiedSdk? = null
    private lateinit var appOpenAdManager: AppOpenAdManager
    private var prefs: SharedPreferences? = null

    override fun onCreate() {
        super.onCreate()
        // Exposes the application context through the companion object for code that has no
        // Context of its own.
        context = applicationContext
        Log.d("TAG", "onCreateApplication: Application Class called")

        // Mirror the stored purchase state into the shared LiveData holders
        if (!oneTimeSHowValue) {
            oneTimeSHowValue = true


            // observeForever has no lifecycle owner, so these observers stay attached for the life
            // of the process; postValue delivers each value to Constants' LiveData on the main
            // thread.
            billingDataStore.readIsPro().asLiveData().observeForever {
                Log.d("TAG", "onCreateApplication: Data Store isProVersion () = > $it")
                Constants.isProVersion.postValue(it)
            }
            billingDataStore.readTimeProSelected().asLiveData().observeForever {
                Log.d("TAG", "onCreateApplication: Data Store isTimeUserSelected () = > $it")
                Constants.isTimeUserSelected.postValue(it)
            }
            billingDataStore.readTypeProSelected().asLiveData().observeForever {
                Log.d("TAG", "onCreateApplication: Data Store isTypeUserSelected () = > $it")
                Constants.isTypeUserSelected.postValue(it)
            }

        }

        // Application life cycle observers
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        //Init Ad Mob
        appOpenAdManager = AppOpenAdManager()


        // From API 28, each extra process needs its own WebView data directory suffix; the call
        // throws if a WebView was already used in this process, and the catch ignores that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (ignored: Exception) {
                }
            }
        }
        //Ad Mob Init
        MobileAds.initialize(this)

        // Must run before initHydraSdk, which dereferences prefs with !!.
        prefs = getPrefs()

//init hydra sdk
        initHydraSdk()

    }


    //Initialize Open Vpn Settings
    private fun initHydraSdk() {
        // Any exception during setup is swallowed, and unifiedSDK keeps whatever value it had
        // before.
        try {
            // Falls back to PASSTHROUGH_URL and DEFAULT_CARRIER_ID when the keys are absent, for
            // example after setNewHostAndCarrier(null, "") removed both.
            val clientInfoBuilder = ClientInfo.newBuilder()
                .addUrl(
                    prefs!!.getString(
                        PrefsKeys.STORED_HOST_KEY,
                        PrefsKeys.PASSTHROUGH_URL
                    )!!
                )
                .carrierId(
                    prefs!!.getString(
                        PrefsKeys.CARRIER_ID_KEY,
                        PrefsKeys.DEFAULT_CARRIER_ID
                    )!!
                )
            val info = clientInfoBuilder.build()
            // The transports are registered in this order: Hydra, then OpenVPN over TCP, then
            // OpenVPN over UDP.
            val list: MutableList<TransportConfig> = ArrayList()
            //Add Unified sdk transport configurations
            val hydra: TransportConfig = HydraTransportConfig.create()
            list.add(hydra)
            list.add(OpenVpnTransportConfig.tcp())
            list.add(OpenVpnTransportConfig.udp())

            // The transport list is pushed before getInstance builds the client from info and
            // config.
            UnifiedSdk.update(list, CompletableCallback.EMPTY)
            val config: UnifiedSdkConfig = UnifiedSdkConfig.newBuilder()
                .build()
            // Each call replaces the held instance, so a new host or carrier takes effect here.
            unifiedSDK = UnifiedSdk.getInstance(info, config)
            // Uses the package name as the notification channel id.
            val notificationConfig: SdkNotificationConfig = SdkNotificationConfig.newBuilder()
                .channelId(this.packageName)
                .build()
            UnifiedSdk.update(notificationConfig)
            UnifiedSdk.setLoggingLevel(Log.VERBOSE)
        } catch (e: Exception) {

        }


    }

    fun setNewHostAndCarrier(hostUrl: String?, carrierId: String?) {
        try {
            if (TextUtils.isEmpty(hostUrl)) {
                prefs!!.edit().remove(PrefsKeys.STORED_HOST_KEY).apply()
            } else {
                prefs!!.edit().putString(PrefsKeys.STORED_HOST_KEY, hostUrl).apply()
            }
            if (TextUtils.isEmpty(carrierId)) {
                prefs!!.edit().remove(PrefsKeys.CARRIER_ID_KEY).apply()
            } else {
                prefs!!.edit().putString(PrefsKeys.CARRIER_ID_KEY, carrierId).apply()
            }
            initHydraSdk()
        } catch (e: java.lang.Exception) {

        }

    }


    /**
     * Preference keys for the stored host and carrier, plus the values used when a key is missing.
     */
    private interface PrefsKeys {
        companion object {
            //host and carrier keys to store in shared prefs
            const val STORED_HOST_KEY = "com.northghost.afvclient.STORED_HOST_KEY"
            const val CARRIER_ID_KEY = "com.northghost.afvclient.CARRIER_ID_KEY"

            //defaults used when nothing is stored
            const val PASSTHROUGH_URL =
                "https://vpn-backend.example"
            const val DEFAULT_CARRIER_ID = "YOUR_CARRIER_ID"
        }
    }


    // SharedPrefs holder
    fun getPrefs(): SharedPreferences {
        // Opens the same private preferences file on every call; onCreate caches the result in
        // prefs.
        return getSharedPreferences(
            Prefs.IDENTIFIER, MODE_PRIVATE
        )
    }


    object Prefs {
        const val IDENTIFIER = "NORTHGHOST_SHAREDPREFS"
    }


    // Application life cycle (foreground) observer
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {


        // Stays null until some activity has started, so no ad is attempted before then.
        if (currentActivity != null) {

            val localClassNameSplash = "activities.FirstScreenVpnActivity"
            val localClassNameDexter = "com.karumi.dexter.DexterActivity"
            Log.d("TAG", "onMoveToForeground: " + currentActivity?.localClassName)

            // localClassName is relative to the package, so the splash screen matches
            // "activities.FirstScreenVpnActivity". No ad is shown over it or over Dexter's
            // permission activity.
            if (currentActivity?.localClassName != (localClassNameSplash) && currentActivity?.localClassName != (localClassNameDexter)
            ) {
                appOpenAdManager.showAdIfAvailable(
                    currentActivity!!
                )
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // An ad activity starting while isShowingAd is true is ignored, so the previous activity
        // stays the ad target.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    /**
     * Forwards to the manager with a completion listener, unlike the resume path, which passes
     * none.
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    fun loadAd(activity: Activity) {
        appOpenAdManager.loadAd(activity)
    }

    /**
     * Implemented by callers that need to know when an app-open ad has finished.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }



    companion object {
        /**
         * Writable only inside this class and null until onCreate assigns it.
         */
        var context: Context? = null
            private set
    }
}
