package com.common

import android.app.Activity
import com.api.RequestLauncher
import com.app.dialog.LoadingDialog
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException

/** What a screen shows around a request: the loading dialog and the text of a failure. */
object RequestUi {
    /** The server's own message for an HTTP error, a network note for I/O failures, else the error's message. */
    @JvmStatic
    fun errorMessage(error: Throwable): String? = when (error) {
        is HttpException -> runCatching {
            JsonParser.parseString(error.response()?.errorBody()?.string().orEmpty())
                .asJsonObject.get("message").asString
        }.getOrNull() ?: error.message()
        is IOException -> "网络异常，请稍后再试"
        else -> error.message
    }

    /** Shows a [LoadingDialog] with [text] until [launcher]'s request ends. */
    @JvmStatic
    fun showLoading(launcher: RequestLauncher, activity: Activity, text: String): LoadingDialog {
        val dialog = LoadingDialog(activity, text)
        dialog.show()
        launcher.results.add({ if (dialog.isShowing) dialog.dismiss() })
        return dialog
    }
}
