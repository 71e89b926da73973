/*
 * Wraps Toast for short messages given as a resource id or as text, and reads the installed
 * package's version name.
 */
package com.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ContextUtils {
    /** The application, set when it starts. */
    lateinit var app: Context

    fun toast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun toast(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null version name from the package manager becomes an empty string.
     */
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
