package com.vodplayer

import androidx.lifecycle.Observer
import com.api.ApiServices
import com.api.VodDetailApi
import com.app.UserStore
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.await
import kotlin.coroutines.Continuation

/**
 * Loads the detail of the player screen's video with its episodes from the server and hands the
 * episodes to the screen, which then plays the one the extras asked for.
 */
class DetailLoadTask(
    private val activity: VodPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val vodId = viewModel.vodId
        viewModel.userToken = UserStore.account().token
        val result = try {
            ApiServices.get(VodDetailApi::class.java).detail(vodId).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: JsonDataException) {
            viewModel.parseError.value = e.message
            return
        } catch (e: JsonEncodingException) {
            viewModel.parseError.value = e.message
            return
        } catch (e: Exception) {
            viewModel.requestError.value = e.message ?: e.toString()
            return
        }
        // A newer open of the screen asked for another video meanwhile.
        if (vodId != viewModel.vodId) return
        val detail = result.data
        if (!result.isSuccess || detail == null) {
            viewModel.detailError.value = result.msg
            return
        }
        viewModel.detail = detail
        with(activity.binding) {
            tvName.text = detail.name
            tvIntro.text = detail.intro
            toolbar.title = detail.name
        }
        if (!viewModel.playUrl.hasObservers()) {
            viewModel.playUrl.observe(activity, Observer(PlayerCallback(activity, 19)))
        }
        viewModel.episodeData.value = detail.episodes
    }
}
