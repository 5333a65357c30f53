package com.velterel.xprofreevpnapp.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.velterel.xprofreevpnapp.utils.GoogleAdsConsentManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Entry screen that gathers ad consent and leaves for FirstScreenVpnActivity once the ads SDK has
 * finished initializing.
 */
class AdConsentCustomActivity : AppCompatActivity() {
    private lateinit var googleMobileAdsConsentManager: GoogleAdsConsentManager
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TAG", "Google Mobile Ads SDK Version: " + MobileAds.getVersion())

        try {
            googleMobileAdsConsentManager = GoogleAdsConsentManager.getInstance(this)
            googleMobileAdsConsentManager.gatherConsent(
                this
            ) { error ->
                run {
                    error?.let {
                        Log.d("TAG", it.errorCode.toString() + ": " + it.message)
                    }
                    Log.d("TAG", "googleMobileAdsConsentManager $error")

                    // Consent has been gathered.
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        Log.d("TAG", "googleMobileAdsConsentManager canRequestAds true")
                        initializeMobileAdsSdk()
                    } else {
                        // No ads may be requested: the app goes on without initializing the SDK.
                        openSplash()
                    }
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu()
                        Log.d("TAG", "googleMobileAdsConsentManager invalidateOptionsMenu")
                    }
                }
            }
            // Attempt to load ads using consent obtained in a previous session.
            if (googleMobileAdsConsentManager.canRequestAds) {
                Log.d("TAG", "googleMobileAdsConsentManager canRequestAds outer")

                initializeMobileAdsSdk()
            }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("137AD39970AE5ACB4731FB14F4DF2C8C")).build()

            MobileAds.setRequestConfiguration(configuration)
        }catch (ex : Exception){
            openSplash()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet makes the second and later calls return early, so the SDK is initialized and
        // the next screen started only once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.d("TAG", "googleMobileAdsConsentManager canRequestAds inner return")
            return
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {
            openSplash()
        }
    }

    private fun openSplash() {
        startActivity(Intent(this, FirstScreenVpnActivity::class.java))
        finish()
    }
    /**
     * Back does nothing, so this screen is left only through initialization, a consent that allows
     * no ads, or the error path.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back button is disabled on this screen.
    }

}
