/*
 * Names three billing periods, each with an integer code from 0 to 2.
 */
package com.example.inapp.helpers

enum class PurchasePeriod(val period: Int) {
    MONTHLY(0),
    SIX_MONTHLY(1),
    YEARLY(2)
}
