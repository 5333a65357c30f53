/*
 * Persists the service's started or stopped state in a private SharedPreferences file so it
 * outlasts the process.
 */
package com.velterel.xprofreevpnapp.servicevpn

import android.content.Context
import android.content.SharedPreferences

private val key = "CUSTOM_VPN_SERVICE_STATE"
private val name = "CUSTOM_VPN_SERVICE_KEY"

fun setCurrentServiceState(context: Context, state: ServiceTrackState) = getServiceStatePreferences(context).edit()
    .let {
        it.putString(key, state.name)
        it.apply()
    }

fun getCurrentServiceState(context: Context): ServiceTrackState? = getServiceStatePreferences(context).run {
    // A missing entry reads as STOPPED_SERVICE, while a stored name that matches no constant makes
    // valueOf throw.
    ServiceTrackState.valueOf(getString(key, ServiceTrackState.STOPPED_SERVICE.name) ?: return@run null)
}

private fun getServiceStatePreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(name, Context.MODE_PRIVATE)
