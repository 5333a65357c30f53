/*
 * Holds three helpers used from Activities and Contexts. The network check looks only at the
 * active network's transport type. The toast is a long toast built from a custom layout and placed
 * near the bottom. The dialog raises the shared ConstantsAd.OTHER_AD_ON_DISPLAY flag while it is
 * up. Only the dialog's visit button invokes the callback, and always with true; closing or
 * cancelling the dialog just clears the flag.
 */
package com.velterel.xprofreevpnapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.adsvpncustom.ConstantsAd
import com.velterel.xprofreevpnapp.databinding.DialogForVisitBinding

/**
 * Returns false when there is no active network or its capabilities cannot be read. An active
 * network with neither cellular nor Wi-Fi transport, such as ethernet, also gives false.
 */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork =
        connectivityManager.activeNetwork ?: return false

    val networkCapabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false

    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        else -> false
    }
}


fun showCustomToast(context: Context, message: String) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout = inflater.inflate(R.layout.custom_toast_layout, null)
    val messageText: TextView = layout.findViewById(R.id.custom_toast_message)
    messageText.text = message
    val toast = Toast(context)
    // The y offset of 500 is in pixels, so the toast's physical height above the bottom edge
    // changes with screen density.
    toast.setGravity(Gravity.BOTTOM, 0, 500)
    toast.duration = Toast.LENGTH_LONG
    toast.view = layout
    toast.show()

}

@SuppressLint("SetTextI18n")
fun showCustomDialog(
    context: Activity,
    title: String,
    btnText: String,
    btnVisitClickListener: (isSuccess: Boolean) -> Unit,
) {
    val builder = AlertDialog.Builder(context)
    val binding: DialogForVisitBinding = DialogForVisitBinding.inflate(LayoutInflater.from(context))
    builder.setView(binding.root)
    val dialog = builder.create()
    // Stays true while the dialog shows; the two button handlers below and a cancel (back or a tap
    // outside) set it back to false.
    ConstantsAd.OTHER_AD_ON_DISPLAY = true
    dialog.setOnCancelListener { ConstantsAd.OTHER_AD_ON_DISPLAY = false }
    // A transparent window background lets the inflated layout's own shape show instead of the
    // default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.btnVisit.text = btnText
    binding.tvSub.text = title
    binding.btnVisit.setOnClickListener {
        ConstantsAd.OTHER_AD_ON_DISPLAY = false
        dialog.dismiss()
        btnVisitClickListener(true)
    }
    binding.closeDialog.setOnClickListener {
        ConstantsAd.OTHER_AD_ON_DISPLAY = false
        dialog.dismiss()
    }
    dialog.show()

}
