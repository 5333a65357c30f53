/*
 * Wraps the consent SDK's ConsentInformation for the app. gatherConsent first refreshes the
 * consent status, then loads and shows a form only if one is required, and reports exactly one
 * result to the listener. The two properties read the status as of the last update.
 */
package com.velterel.xprofreevpnapp.utils

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's ad consent through the consent SDK; one instance a process.
 */
class GoogleAdsConsentManager private constructor(context: Context) {
    /**
     * Taken from the application context that getInstance passes.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** True once consent is obtained or not required. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * True when the app must offer a way to change the user's privacy choices.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then shows the consent form if one is required; the
     * listener gets the error of either step, or null.
     */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only after a successful update; a failed update skips the form and reports
                // its own error instead.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.consentGatheringComplete(formError)
                }
            },
            { requestConsentError -> listener.consentGatheringComplete(requestConsentError) }
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleAdsConsentManager? = null

        /**
         * Double-checked locking on a volatile field: the first caller's application context
         * builds the only instance, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): GoogleAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
