/*
 * Loads one native ad through the Google Mobile Ads AdLoader and hands it to the caller, either as
 * the raw ad or already bound into an inflated NativeAdView. In loadAndShowNative, a successful
 * load stores the ad in the nativeAd field and passes it to populateNativeAdView, which fills each
 * asset view and gives the finished view to loadedAction. loadNative skips binding and passes the
 * raw NativeAd to loadedAction. In both, a load failure reaches failedAction through the
 * AdListener, and each successful load replaces whatever nativeAd held before.
 */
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

class NativeAdVpn() {
    /**
     * Holds the most recent ad from either loader; it is overwritten on each successful load and
     * never cleared in this class.
     */
    var nativeAd: NativeAd? = null

    /**
     * Binds the ad's assets into a freshly inflated layout. If the layout root is not a
     * NativeAdView, the method returns and neither callback runs. Asset views are found by fixed
     * ids, so any layout passed in must use these ids.
     */
    private fun populateNativeAdView(
        activity: Activity,
        nativeAdLayout: Int,
        nativeAd: NativeAd?,
        loadedAction:(nativeAdView: NativeAdView) -> Unit,
        failedAction:()->Unit

    ) {

        nativeAd?.let {
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adView: NativeAdView
            try {
                adView = inflater.inflate(nativeAdLayout, null) as NativeAdView
            } catch (e: ClassCastException) {
                return
            }

            // The headline, body, call-to-action, price, store, rating and advertiser views are
            // cast without null checks, so the layout needs each of them whenever the matching
            // asset is present.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline


            // Media is set only when the ad carries media content.
            nativeAd.mediaContent?.let { mediaContent ->
                adView.mediaView?.mediaContent = mediaContent
            }


            // Missing text assets are made INVISIBLE, so their views keep their space and the
            // layout does not shift. Only the icon below uses GONE and collapses.
            if (nativeAd.body == null) {


                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {

                adView.callToActionView?.visibility = View.INVISIBLE

            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            // starRating is a Double, and RatingBar takes a Float, so 4.5 becomes 4.5f.
            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // setNativeAd is called only after every asset view is assigned and filled. The view
            // was inflated with no parent, so the caller must add it to a container to show it.
            adView.setNativeAd(nativeAd)
           loadedAction(adView)

        } ?:kotlin.run {
            failedAction()
        }
    }
    /**
     * adId is a string resource id whose text is the ad unit id. Loading is asynchronous, so
     * loadedAction or failedAction runs later, not during this call.
     */
    fun loadAndShowNative(activity: Activity,
                          nativeAdLayout: Int,
                          adId:Int, loadedAction:(nativeAdView: NativeAdView) -> Unit,
                          failedAction:()->Unit ){


        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        val builder =
            AdLoader.Builder(activity, activity.applicationContext.getString(adId))

        builder.forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            populateNativeAdView(activity,nativeAdLayout,nativeAd,loadedAction,failedAction)
        }
        val adLoader = builder.withAdListener(object : AdListener() {

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                failedAction()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        }).withNativeAdOptions(adOptions).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads the same way as loadAndShowNative, but with the fixed ad unit resource
     * native_advanced_video and no view binding, so the caller renders the raw NativeAd itself.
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

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                failedAction()
            }

        }).withNativeAdOptions(adOptions).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
