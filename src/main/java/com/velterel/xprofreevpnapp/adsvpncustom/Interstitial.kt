/*
 * Wraps a single Google Mobile Ads interstitial. loadInterstitial requests an ad only when none is
 * held and keeps it on success. showInterstitial attaches a full-screen callback and shows the
 * held ad, or runs failedAction at once when none is held. After the ad is dismissed or fails to
 * show, the field is cleared and a new load begins, so another ad is prepared for the next show.
 * ConstantsAd.OTHER_AD_ON_DISPLAY follows whether the ad is on screen.
 */
package com.velterel.xprofreevpnapp.adsvpncustom

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velterel.xprofreevpnapp.R

class Interstitial {


    /**
     * Null while no ad is loaded, and again after an ad has been dismissed or has failed to show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    fun loadInterstitial(
        context: Context,
        adLoaded: () -> Unit,
        adFailed: () -> Unit,
    ) {
        // While an ad is held, a call does nothing and neither callback runs.
        if (mInterstitialAd == null) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            // Loads with the application context and the ad unit id from the interstitial string
            // resource.
            InterstitialAd.load(
                context.applicationContext,
                context.getString(R.string.interstitial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adFailed()
                        Log.d("TAG", "loadInterstitial LoadAdError " + adError.message)
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        Log.d("TAG", "loadInterstitial interstitialAd " + interstitialAd)
                        mInterstitialAd = interstitialAd

                        adLoaded()

                    }
                })
        }
    }

    fun showInterstitial(activity: Activity, loadedAction: () -> Unit, failedAction: () -> Unit) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d("TAG", "Ad was clicked.")
                }

                // loadedAction runs only after the user closes the ad, so the caller continues
                // once the ad is gone.
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.

                    ConstantsAd.OTHER_AD_ON_DISPLAY = false
                    loadedAction()
                    Log.d("TAG", "Ad dismissed fullscreen content.")
                    // The field must be cleared before reloading, because loadInterstitial skips
                    // the request while an ad is held.
                    mInterstitialAd = null
                    // Empty callbacks, so nothing is told when this background reload finishes or
                    // fails.
                    loadInterstitial(activity, {}, {})


                }

                // The ad is dropped, failedAction runs and the next one is loaded.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    ConstantsAd.OTHER_AD_ON_DISPLAY = false
                    Log.e("TAG", "Ad failed to show fullscreen content.")
                    mInterstitialAd = null
                    failedAction()
                    loadInterstitial(activity, {}, {})
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d("TAG", "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    ConstantsAd.OTHER_AD_ON_DISPLAY = true
                    Log.d("TAG", "Ad showed fullscreen content.")
                }
            }

        }

        // The callback attached above decides what runs after the ad closes or fails to show.
        if (mInterstitialAd != null) {

            mInterstitialAd?.show(activity)


        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            // With no ad held, failedAction runs straight away and no new load is started.
            failedAction()
        }

    }
}
