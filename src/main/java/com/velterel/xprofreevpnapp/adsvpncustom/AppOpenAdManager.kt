/*
 * Caches at most one app-open ad, guarded by two flags: isLoadingAd blocks parallel loads and
 * isShowingAd blocks a second show. showAdIfAvailable either shows the cached ad or calls the
 * listener at once and starts a load. After an ad closes or fails to show, the cache is emptied
 * and the listener is called before the next load begins.
 */
package com.velterel.xprofreevpnapp.adsvpncustom

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.inapp.helpers.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass

/**
 * Loads and shows the app-open ad when the app returns to the foreground. An ad is shown only
 * when one is loaded and none is showing; the next one is loaded after it closes.
 */
class AppOpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    fun loadAd(context: Context) {
        // No load starts while one is in flight, while an ad is cached, or for pro users.
        if (isLoadingAd || appOpenAd != null || Constants.isProVersionValue) {
            return
        }
        // Set before the request, so calls that arrive before the result return early.
        isLoadingAd = true
        AppOpenAd.load(
            context,
            context.getString(R.string.app_open),
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                // The cache stays empty, so the next showAdIfAvailable call retries through
                // loadAd.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("TAG", "AppOpenAdManager onAdFailedToLoad: " + loadAdError.message)
                }
            })
    }

    /**
     * For callers that need no notice when the ad flow ends.
     */
    fun showAdIfAvailable(activity: Activity) {
        showAdIfAvailable(activity, object : SupperVpnApplicationClass.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        })
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: SupperVpnApplicationClass.OnShowAdCompleteListener
    ) {
        // During a show, this call returns without calling its own listener; only the listener of
        // the show in progress is called when that ad closes.
        if (isShowingAd) {
            return
        }
        // Another full-screen ad or dialog is on display, or no ad is ready yet.
        val ad = appOpenAd
        // The listener is called at once so the caller can go on, and a load starts for the next
        // return.
        if (ad == null || ConstantsAd.OTHER_AD_ON_DISPLAY) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        // Set before show, so both dismissal and a failed show reach closed.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = closed()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = closed()

            // Shown or not, the ad is used up: the next one is loaded.
            private fun closed() {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }
        }
        // Marked before show, so calls made while the ad opens return at the first check.
        isShowingAd = true
        ad.show(activity)
    }
}
