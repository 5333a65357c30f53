/*
 * Stores VPN session timing, the service state, a rewarded-ad count, a time-complete flag and the
 * onboarding flag in one private SharedPreferences file, each under its own key. Every setter
 * opens a fresh editor, writes one key and commit()s it synchronously, so the caller's thread
 * waits for the disk write; the boolean result of commit() is dropped. Getters return a default
 * when the key was never written: 0 for the ints, and false for the service and time-complete
 * flags.
 */
package com.velterel.xprofreevpnapp.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceVPNModule {
    private const val PREF_PARENT_NAME = "BLOOD_PRESSURE_AND_HEART_RATE_TRACKER"

    private const val TIME_ELAPSED_MINT = "TIME_ELAPSED_MINT"
    private const val REMAINING_MINT = "REMAINING_MINT"
    private const val SERVICE_PARENT_STATE = "SERVICE_PARENT_STATE"
    private const val REWARDED_AD_COUNT = "REWARDED_AD_COUNT"
    private const val TIME_COMPLETE = "TIME_COMPLETE"
    private const val ON_BOARDING_SCREEN = "ON_BOARDING_SCREEN"

    fun setTimeElapsedMintTVpn(context: Context, value: Int) {
        getEditorInstance(context).putInt(TIME_ELAPSED_MINT, value).commit()
    }

    fun getTimeElapsedMintTVpn(context: Context): Int {
        return getPreferencesInstance(context).getInt(TIME_ELAPSED_MINT, 0)
    }

    fun setRemainingTimeTVpn(context: Context, value: Int) {
        getEditorInstance(context).putInt(REMAINING_MINT, value).commit()
    }

    fun getRemainingTimeTVpn(context: Context): Int {
        return getPreferencesInstance(context).getInt(REMAINING_MINT, 0)
    }

    fun setServiceOn(context: Context, value: Boolean) {
        getEditorInstance(context).putBoolean(SERVICE_PARENT_STATE, value).commit()
    }

    fun getServiceOn(context: Context): Boolean {
        return getPreferencesInstance(context).getBoolean(SERVICE_PARENT_STATE, false)
    }

    fun setRewardedAdCount(context: Context, value: Int) {
        getEditorInstance(context).putInt(REWARDED_AD_COUNT, value).commit()
    }

    fun getRewardedAdCount(context: Context): Int {
        return getPreferencesInstance(context).getInt(REWARDED_AD_COUNT, 0)
    }
    fun setTimeCompleteOn(context: Context, value: Boolean) {
        getEditorInstance(context).putBoolean(TIME_COMPLETE, value).commit()
    }

    fun getTimeCompleteOn(context: Context): Boolean {
        return getPreferencesInstance(context).getBoolean(TIME_COMPLETE, false)
    }

    fun setBoardingScreenShowValue(context: Context, value: Boolean) {
        getEditorInstance(context).putBoolean(ON_BOARDING_SCREEN, value).commit()
    }

    /**
     * Defaults to true, so this reads true until setBoardingScreenShowValue stores false.
     */
    fun getBoardingScreenShowValue(context: Context): Boolean {
        return getPreferencesInstance(context).getBoolean(ON_BOARDING_SCREEN, true)
    }


    /**
     * Context.getSharedPreferences returns the same cached instance for a given name within a
     * process, so repeated calls here share one in-memory copy.
     */
    private fun getPreferencesInstance(context: Context): SharedPreferences {
        val preferences: SharedPreferences = context.getSharedPreferences(PREF_PARENT_NAME, Context.MODE_PRIVATE)
        return preferences
    }

    /**
     * A new editor per call means no batching: setting two values costs two separate commits.
     */
    private fun getEditorInstance(context: Context): SharedPreferences.Editor {
        val prefs = getPreferencesInstance(context)
        return prefs.edit()
    }
}
