package com.solrenix.film.sb.ui

import com.api.ApiServices
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.dialogs.InfoDialog
import com.gameapi.GameService
import com.network.Requests
import com.solrenix.film.sb.R
import com.solrenix.film.sb.util.SimpleVoucherList

/**
 * The trade way (route "sb/trade_way"): the trade vouchers the user holds, as the server lists them;
 * a failed load is told in an [InfoDialog].
 */
class TradeWayActivity : XuArchActivity(R.layout.activity_trade_way) {
    override fun initView() {
        findViewById<CenteredTitleBar>(R.id.title_bar)!!.setTitle(getString(R.string.trade_way_title))
        val list = findViewById<SimpleVoucherList>(R.id.list)!!
        Requests.request(ApiServices.get(GameService::class.java).vouchers(), this) { list.setItems(it.data.orEmpty()) }
            .callback = { e: Throwable -> InfoDialog(this, e.message.orEmpty()).show() }
    }
}
