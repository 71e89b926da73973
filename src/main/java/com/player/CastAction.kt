package com.player

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.router.Router

/** Casts a video: opens the cast screen for [url], showing [title] there. */
class CastAction(private val context: Context, private val url: String, private val title: String) : () -> Unit {
    override fun invoke() {
        val extras = Bundle()
        extras.putString("url", url)
        extras.putString("title", title)
        Router.open(context, Uri.parse("video/cast"), extras)
    }
}
