package com.toast

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.util.ContextUtils

/** Short toasts from Java callers. */
object SelectionArgs {
    @JvmStatic
    fun toastText(context: Context, text: String) = ContextUtils.toast(context, text)

    @JvmStatic
    fun toastRes(context: Context, @StringRes text: Int) = ContextUtils.toast(context, text)

    /** A short message on [host], a screen (a Context, or a Fragment shown in one). */
    @JvmStatic
    fun showMessage(host: Any, text: String) =
        ContextUtils.toast(if (host is Fragment) host.requireContext() else host as Context, text)
}
