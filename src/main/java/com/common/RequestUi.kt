package com.common

import android.app.Activity
import com.api.RequestLauncher
import com.app.dialog.LoadingDialog
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException
import java.util.WeakHashMap

/** What a screen shows around a request: the loading dialog and the text of a failure. */
object RequestUi {
    private val loading = WeakHashMap<Activity, LoadingDialog>()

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

    /** Shows a [LoadingDialog] with [text] over [activity] until [launcher]'s request ends. */
    @JvmStatic
    fun showLoading(launcher: RequestLauncher, activity: Activity, text: String): LoadingDialog {
        hideLoading(activity)
        val dialog = LoadingDialog(activity, text)
        loading[activity] = dialog
        dialog.show()
        launcher.results.add({ if (loading[activity] === dialog) hideLoading(activity) })
        return dialog
    }

    /** Hides the loading dialog shown over [activity], if any. */
    @JvmStatic
    fun hideLoading(activity: Activity) {
        loading.remove(activity)?.takeIf { it.isShowing }?.dismiss()
    }
}
