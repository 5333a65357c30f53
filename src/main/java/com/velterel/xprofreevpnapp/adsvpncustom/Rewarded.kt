/*
 * Holds one loaded rewarded ad in rewardedAd and shows it on request. loadRewarded fills the field
 * and showRewarded consumes it. The dismissal callback clears the field and starts the next load
 * with no-op callbacks, so an ad is ready again for the next show. While an ad is on screen, the
 * shared ConstantsAd.OTHER_AD_ON_DISPLAY flag is true.
 */
package com.velterel.xprofreevpnapp.adsvpncustom

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.velterel.xprofreevpnapp.R

class Rewarded{
    var rewardedAd:RewardedAd?=null
    /**
     * Loads only when no ad is held. If one is already held, neither adLoaded nor failedAction
     * runs.
     */
    fun loadRewarded(activity: Activity, adLoaded: ()->Unit, failedAction:()->Unit){
        if (rewardedAd==null){
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                activity.applicationContext,
                activity.getString(R.string.rewarded),
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {

                        rewardedAd = null
                        failedAction()

                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        adLoaded()

                    }
                }
            )
        }

    }
    fun showRewarded(activity: Activity, rewardGrantedAction:()->Unit, failedAction:()->Unit){
        // The callback is attached before show so the show events reach it. When rewardedAd is
        // null, the assignment is skipped and the null branch below reports failure.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
            }

            override fun onAdDismissedFullScreenContent() {
                ConstantsAd.OTHER_AD_ON_DISPLAY = false

                // Clearing the field first lets the null check in loadRewarded pass, so the
                // preload actually starts.
                rewardedAd = null
                loadRewarded(activity, adLoaded = {}, failedAction = {})

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ConstantsAd.OTHER_AD_ON_DISPLAY = false

                // After a show failure the ad is dropped and failedAction runs, as when nothing is
                // loaded.
                rewardedAd = null
                failedAction()


            }

            override fun onAdImpression() {
            }

            override fun onAdShowedFullScreenContent() {
                // The flag is set only once the ad is on screen, and it is reset on dismissal or
                // on a show failure.
                ConstantsAd.OTHER_AD_ON_DISPLAY = true
            }
        }
        rewardedAd?.let {
            it.show(
                activity
            ) { rewardItem ->
                // Only a video watched to its end grants the reward.
                rewardGrantedAction()
            }
        } ?: kotlin.run {

            // With no ad loaded, failure is reported at once and no new load is started.
            failedAction()
        }
    }
}
