/*
 * Handles a failed request by logging the throwable and toasting a short message, through a single
 * instance behind a private constructor.
 */
package com.torvelia

import android.util.Log
import android.widget.Toast
import com.handler.RequestHandler
import com.toast.ToastManager
import retrofit2.HttpException
import java.io.IOException

/** The app-wide request failure handler: logs the error and tells the user in a toast. */
class DefaultHandler private constructor() : RequestHandler {
    companion object {
        @JvmField
        val INSTANCE = DefaultHandler()
    }

    override fun onError(error: Throwable) {
        Log.w("Request", "request failed", error)
        // For example, a 404 HttpException gives "HTTP 404" and any IOException gives "Network
        // error". Anything else gives its message, or its simple class name when the message is
        // null.
        val message = when (error) {
            is HttpException -> "HTTP ${error.code()}"
            is IOException -> "Network error"
            else -> error.message ?: error.javaClass.simpleName
        }
        // Until ToastManager knows the application, the error is only logged.
        val app = ToastManager.application ?: return
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}
