/*
 * Mutable fields with defaults let Gson fill it from the server screen's JSON.
 */
package com.velterel.xprofreevpnapp.datamodel

import unified.vpn.sdk.Country

/**
 * One row of the server lists: a country of the VPN SDK and whether it is a premium server.
 */
class CountryData {
    var countryvalue: Country? = null
    var isPro: Boolean = false
}
