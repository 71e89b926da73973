package com.solrenix.film.sb.ui

import com.api.ApiServices
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.dialogs.InfoDialog
import com.gameapi.GameService
import com.network.Requests
import com.solrenix.film.sb.R
import com.solrenix.film.sb.util.SimpleGameList

/**
 * The play log (route "sb/play_log"): the games the user played, as the server lists them;
 * a failed load is told in an [InfoDialog].
 */
class PlayLogActivity : XuArchActivity(R.layout.activity_play_log) {
    override fun initView() {
        findViewById<CenteredTitleBar>(R.id.title_bar)!!.setTitle(getString(R.string.play_log_title))
        val list = findViewById<SimpleGameList>(R.id.list)!!
        Requests.request(ApiServices.get(GameService::class.java).playLog(), this) { list.setItems(it.data.orEmpty()) }
            .callback = { e: Throwable -> InfoDialog(this, e.message.orEmpty()).show() }
    }
}
