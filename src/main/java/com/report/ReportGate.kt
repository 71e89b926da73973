package com.report

import android.content.Context
import com.network.NetworkUtils

/** Whether background reports are sent now: only while the device is online. */
object ReportGate {
    @JvmStatic
    fun allows(context: Context): Boolean = NetworkUtils.isAvailable(context)
}
