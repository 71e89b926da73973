package com.solrenix.film.sb.ui

import com.api.ApiServices
import com.b.widget.CenteredTitleBar
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.c.ui.widget.FeedList
import com.dialogs.InfoDialog
import com.gameapi.GameService
import com.network.Requests
import com.solrenix.film.sb.R
import retrofit2.Call

/**
 * The play log (route "sb/play_log"): the games the user played, as the server lists them;
 * a failed load is told in an [InfoDialog]. [TradeWayActivity] shows another of the server's lists
 * the same way.
 */
open class PlayLogActivity(
    layoutId: Int = R.layout.activity_play_log,
    private val titleId: Int = R.string.play_log_title,
    private val items: (GameService) -> Call<out XuSimpleResult<out List<Any>>> = GameService::playLog
) : XuArchActivity(layoutId) {
    override fun initView() {
        findViewById<CenteredTitleBar>(R.id.title_bar)!!.setTitle(getString(titleId))
        val list = findViewById<FeedList>(R.id.list)!!
        Requests.request(items(ApiServices.get(GameService::class.java)), this) { list.setItems(it.data.orEmpty()) }
            .callback = { e: Throwable -> InfoDialog(this, e.message.orEmpty()).show() }
    }
}
