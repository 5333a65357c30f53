package com.example.inapp.core

/**
 * Shared log tag, a compile-time constant usable from any file.
 */
const val TAG = "APP_GOOGLE_BILLING"

var observerAbleDataStore = true
