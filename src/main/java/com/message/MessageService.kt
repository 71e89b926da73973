package com.message

import com.api.ApiServices
import com.c.data.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/** The user's messages, from the server ([MessageApi]). */
class MessageService {
    private val api: MessageApi
        get() = ApiServices.get(MessageApi::class.java)

    /** All the user's messages, as one list, fetched when collected; a refused call fails the flow. */
    fun messages(): Flow<List<Message>> = flow {
        val response = api.messages(null).execute()
        val body = response.body() ?: throw HttpException(response)
        if (!body.isSuccess) throw IllegalStateException(body.msg)
        emit(body.data.orEmpty())
    }.flowOn(Dispatchers.IO)
}
