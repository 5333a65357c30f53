/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.velterel.xprofreevpnapp.servicevpn

import android.util.Log

fun log(msg: String) {
    Log.d("ENDLESS-SERVICE", msg)
}
