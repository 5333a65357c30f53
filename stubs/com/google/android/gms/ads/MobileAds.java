/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad server can be reached here. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static int initializeCount;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /**
     * Returns a fixed string here; the library returns a VersionInfo for the installed SDK.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializeCount++;
        if (listener != null) {
            StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    /** How often initialize was called in this process. */
    public static int getInitializeCount() {
        return initializeCount;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
