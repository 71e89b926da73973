package com.net

import android.content.Context
import android.net.ConnectivityManager

/** Network state checks. */
object ObservableHelper {
    /** Whether the device has a connected network now. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
