package com.torvelia

import android.util.Log
import coil.EventListener
import coil.request.ErrorResult
import coil.request.ImageRequest

/** The image loader's event listener: logs the requests that fail. */
class ImageOptions : EventListener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        Log.w("ImageLoader", "load failed: ${request.data}", result.throwable)
    }
}
