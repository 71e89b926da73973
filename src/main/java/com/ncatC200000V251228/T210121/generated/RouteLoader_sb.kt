package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.sb.ui.GameMenuActivity
import com.solrenix.film.sb.ui.PlayActivity
import com.solrenix.film.sb.ui.PlayLogActivity
import com.solrenix.film.sb.ui.SbWebActivity
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.solrenix.film.sb.ui.TradeWayActivity

/** The routes of the "sb" (games) module, loaded at start-up. */
class RouteLoader_sb {
    fun load(registry: RouteRegistry) {
        registry.register("sb/menu", GameMenuActivity::class.java, listOf("login"))
        // The menu's dialogs open these three.
        registry.register("sb/security_phone", SecurityConfirmActivity::class.java, listOf("login"))
        registry.register("sb/play_log", PlayLogActivity::class.java, listOf("login"))
        registry.register("sb/trade_way", TradeWayActivity::class.java, listOf("login"))
        // "?url=.." is the game or page these screens show.
        registry.register("sb/play", PlayActivity::class.java)
        registry.register("sb/web", SbWebActivity::class.java)
    }
}
