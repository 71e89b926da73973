package com.vodplayer

import com.api.ApiServices
import com.api.VodDetailApi
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.await
import kotlin.coroutines.Continuation

/**
 * The player screen opened again on the same video: reloads its episodes, after which the screen
 * plays the episode the new extras ask for.
 */
class DetailReloadTask(
    private val activity: VodPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val detail = viewModel.detail
        if (detail == null || detail.vodId != viewModel.vodId) {
            // Nothing of this video is loaded yet: a full load.
            DetailLoadTask(activity, null).invoke(scope)
            return
        }
        val result = try {
            ApiServices.get(VodDetailApi::class.java).episodes(viewModel.vodId).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.requestError.value = e.message ?: e.toString()
            return
        }
        val episodes = result.data
        if (!result.isSuccess || episodes == null) {
            viewModel.detailError.value = result.msg
            return
        }
        viewModel.detail = detail.copy(episodes = episodes)
        viewModel.episodeData.value = episodes
    }
}
