/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad server can be reached here. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** The stand-in's native ad: plain text assets, a coloured icon and image, no price. */
public class NativeAd {
    private final Image icon = new Image(new ColorDrawable(Color.rgb(0x43, 0xA0, 0x47)));
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(Color.rgb(0x90, 0xA4, 0xAE)));

    private NativeAd() {
    }

    public static NativeAd standIn(Context context) {
        return new NativeAd();
    }

    /**
     * All assets are fixed values here; a library native ad carries the ones the ad server sent.
     */
    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "Ads are not served here.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
