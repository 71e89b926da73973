package com.solrenix.film.sb.ui

import com.gameapi.GameService
import com.solrenix.film.sb.R

/** The trade way (route "sb/trade_way"): the trade vouchers the user holds, as the server lists them. */
class TradeWayActivity :
    PlayLogActivity(R.layout.activity_trade_way, R.string.trade_way_title, GameService::vouchers)
