package com.solrenix.film.video.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.ApiServices
import com.api.VodDetailApi
import com.network.Requests

/** The share screen's data: the text shared for video [vodId], made from its detail. */
class VodShareViewModel : ViewModel() {
    var vodId = "0"

    /** The episode playing when the screen was opened; named in the shared text. */
    var episodeName = ""

    val shareText = MutableLiveData<String>()

    /** The message of a failed load. */
    val error = MutableLiveData<String>()

    /** Loads the video's detail (again): its name, the episode and its intro make the text. */
    fun refresh() {
        Requests.requestIn(ApiServices.get(VodDetailApi::class.java).detail(vodId), viewModelScope) { result ->
            val detail = result.data
            if (result.isSuccess && detail != null) {
                shareText.value = "${detail.name} $episodeName".trim() + "\n" + detail.intro
            } else {
                error.value = result.msg
            }
        }.callback = { e: Throwable -> error.value = e.message ?: e.toString() }
    }
}
