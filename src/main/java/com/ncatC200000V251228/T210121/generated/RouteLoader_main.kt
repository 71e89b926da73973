/*
 * Maps four route paths of the main screens to their activities in the registry; only "feedback"
 * lists the "login" interceptor, so it needs a signed-in user.
 */
package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.main.ui.AboutActivity
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity

/** The routes of the "main" module, loaded at start-up. */
class RouteLoader_main {
    fun load(registry: RouteRegistry) {
        registry.register("web", WebActivity::class.java)
        registry.register("about", AboutActivity::class.java)
        registry.register("main/setting", SettingActivity::class.java)
        registry.register("feedback", FeedbackActivity::class.java, listOf("login"))
    }
}
