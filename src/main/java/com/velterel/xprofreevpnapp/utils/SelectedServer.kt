package com.velterel.xprofreevpnapp.utils

/**
 * The row picked in a server list: country code, list type ("free" or "premium") and position.
 */
class SelectedServer(
    @JvmField var name: String?,
    @JvmField var type: String?,
    @JvmField var index: Int
)
