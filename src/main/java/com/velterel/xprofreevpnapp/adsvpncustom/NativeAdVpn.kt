package com.velterel.xprofreevpnapp.adsvpncustom

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velterel.xprofreevpnapp.R

/**
 * Holds the most recent native ad delivered by either load method; each new load replaces it.
 */
class NativeAdVpn() {
    var nativeAd: NativeAd? = null

    /**
     * A null ad triggers failedAction. If the layout root is not a NativeAdView, the method
     * returns and neither callback fires.
     */
    private fun populateNativeAdView(
        activity: Activity,
        nativeAdLayout: Int,
        nativeAd: NativeAd?,
        loadedAction:(nativeAdView: NativeAdView) -> Unit,
        failedAction:()->Unit

    ) {

        nativeAd?.let {
            val adView = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adView1: NativeAdView
            try {
                adView1 = adView.inflate(nativeAdLayout, null) as NativeAdView
            } catch (e: ClassCastException) {
                return
            }

            // findViewById gives null for any id missing from the layout. The optional fields
            // below tolerate that through safe calls, but headline and the filled text casts do
            // not.
            adView1.mediaView = adView1.findViewById(R.id.ad_media)
            adView1.headlineView = adView1.findViewById(R.id.ad_headline)
            adView1.bodyView = adView1.findViewById(R.id.ad_body)
            adView1.callToActionView = adView1.findViewById(R.id.ad_call_to_action)
            adView1.iconView = adView1.findViewById(R.id.ad_app_icon)
            adView1.priceView = adView1.findViewById(R.id.ad_price)
            adView1.starRatingView = adView1.findViewById(R.id.ad_stars)
            adView1.storeView = adView1.findViewById(R.id.ad_store)
            adView1.advertiserView = adView1.findViewById(R.id.ad_advertiser)

            (adView1.headlineView as TextView).text = nativeAd.headline


            nativeAd.mediaContent?.let { mediaContent ->
                adView1.mediaView?.mediaContent = mediaContent
            }


            if (nativeAd.body == null) {


                // INVISIBLE keeps the slot's space so the layout does not shift. Only the icon
                // below uses GONE and collapses.
                adView1.bodyView?.visibility = View.INVISIBLE
            } else {
                adView1.bodyView?.visibility = View.VISIBLE
                (adView1.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {

                adView1.callToActionView?.visibility = View.INVISIBLE

            } else {
                adView1.callToActionView?.visibility = View.VISIBLE
                (adView1.callToActionView as TextView).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView1.iconView?.visibility = View.GONE
            } else {
                (adView1.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                adView1.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView1.priceView?.visibility = View.INVISIBLE
            } else {
                adView1.priceView?.visibility = View.VISIBLE
                (adView1.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView1.storeView?.visibility = View.INVISIBLE
            } else {
                adView1.storeView?.visibility = View.VISIBLE
                (adView1.storeView as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                adView1.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView1.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView1.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView1.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView1.advertiserView as TextView).text = nativeAd.advertiser
                adView1.advertiserView?.visibility = View.VISIBLE
            }

            // Called last, after every asset view is registered and filled.
            adView1.setNativeAd(nativeAd)
           loadedAction(adView1)

        } ?:kotlin.run {
            failedAction()
        }
    }
    /**
     * adId is a string resource id that resolves to the ad unit id. Rendering and both callbacks
     * are handled here.
     */
    fun loadAndShowNative(activity: Activity,
                          nativeAdLayout: Int,
                          adId:Int, loadedAction:(nativeAdView: NativeAdView) -> Unit,
                          failedAction:()->Unit ){


        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        val builder =
            AdLoader.Builder(activity, activity.applicationContext.getString(adId))

        // Runs for each delivered ad, which is stored and then rendered into nativeAdLayout.
        builder.forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            populateNativeAdView(activity,nativeAdLayout,nativeAd,loadedAction,failedAction)
        }
        val adLoader = builder.withAdListener(object : AdListener() {

            override fun onAdFailedToLoad(p0: LoadAdError) {
                // Load failures reach failedAction here, not through populateNativeAdView.
                failedAction()
            }

            // Nothing extra happens here, because rendering is done in forNativeAd.
            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        }).withNativeAdOptions(adOptions).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Uses the fixed native_advanced_video unit and hands the raw ad to the caller, who must
     * render it.
     */
    fun loadNative(activity: Activity,loadedAction:(nativeAd: NativeAd) -> Unit,
                          failedAction:()->Unit){

        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        val builder =
            AdLoader.Builder(activity, activity.applicationContext.getString(R.string.native_advanced_video))

        builder.forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            loadedAction(nativeAd)
        }
        val adLoader = builder.withAdListener(object : AdListener() {

            override fun onAdFailedToLoad(p0: LoadAdError) {
                failedAction()
            }

        }).withNativeAdOptions(adOptions).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
