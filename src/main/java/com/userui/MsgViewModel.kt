package com.userui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.ApiServices
import com.c.data.Message
import com.message.MessageApi
import com.network.Requests

/** The message centre's state: the messages of each tab and the result of marking them read. */
class MsgViewModel : ViewModel() {
    val systemMessages = MutableLiveData<List<Message>>()
    val interactiveMessages = MutableLiveData<List<Message>>()

    /** True when the server marked the messages read, false when it refused or failed. */
    val markReadResult = MutableLiveData<Boolean>()

    /** Splits the user's messages over the system and interactive tabs. */
    fun show(messages: List<Message>) {
        systemMessages.value = messages.filter { it.kind == KIND_SYSTEM }
        interactiveMessages.value = messages.filter { it.kind == KIND_INTERACTIVE }
    }

    /** Marks every message of [kind] read on the server. */
    fun markAllRead(kind: String) {
        Requests.requestIn(ApiServices.get(MessageApi::class.java).readAll(kind), viewModelScope) {
            markReadResult.value = it.isSuccess
        }.callback = { _: Throwable -> markReadResult.value = false }
    }

    companion object {
        const val KIND_SYSTEM = "system"
        const val KIND_INTERACTIVE = "interactive"
    }
}
