package com.common

import com.app.UserStore

/** Where the home feed's announcement (UserStore.heraldText) links to. */
object HeraldSettings {
    /** The page the announcement opens, "" for none. */
    fun getHeraldUrl(): String = UserStore.userInfoState.heraldUrl
}
