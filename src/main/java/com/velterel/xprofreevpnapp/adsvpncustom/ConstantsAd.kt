/*
 * A single shared object holds app-wide ad and connection flags and one instance each of the
 * rewarded, interstitial and native ad helpers, so every caller reaches the same ad state.
 * isNetworkAvailable reports whether the active network carries Wi-Fi, cellular or Ethernet
 * traffic.
 */
package com.velterel.xprofreevpnapp.adsvpncustom

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ConstantsAd {
    var ADS_SDK_INITIALIZE = false
    /**
     * Set to true by Interstitial when its ad appears on screen, and back to false when that ad is
     * dismissed or fails to show.
     */
    var OTHER_AD_ON_DISPLAY = false
    var VPN_CONNECTED = false
    var rewarded: Rewarded = Rewarded()
    var interstitial: Interstitial = Interstitial()
    var native: NativeAdVpn = NativeAdVpn()
    var appIsForeground: Boolean = true
    var generateBtnCounter: Int = 1
    var upscaleBtnCounter: Int = 1


    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            // Returns false when there is no active network, or when its capabilities cannot be
            // read.
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
        return false
    }
}
