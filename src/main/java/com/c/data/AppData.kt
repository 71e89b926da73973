package com.c.data

import androidx.annotation.Keep

/** The app config: the main screen's tabs, bar colours, pages the settings link to, swap state. */
@Keep
data class AppConfigData(
    val tabs: List<Tab> = emptyList(),
    val statusBarColor: String = "#000000",
    val navigationBarColor: String = "#000000",
    val aboutRoute: String = "",
    val aboutBackground: String = "",
    val redeemTip: String = "",
    val swap: InitData = InitData(),
    /** Lists of strings by key (the feed's search hints, ...), read through ConfigStore. */
    val lists: Map<String, List<String>> = emptyMap(),
)

/** The ad places by name, each with its items. */
@Keep
data class AdConfigData(val places: Map<String, AdPlace> = emptyMap())

@Keep
data class AdPlace(val id: String = "", val image: String = "", val url: String = "", val duration: Int = 0)

/** A signed-in account; [token] authorises the user's requests. */
@Keep
data class Account(val uid: String = "", val token: String = "")

@Keep
data class UserInfo(
    val uid: String = "",
    val nickname: String = "",
    val teenMode: Int = 0,
    val vip: Int = 0,
    val inviteCode: String = "",
    /** The announcement shown on the home feed, and the page it links to. */
    val herald: String = "",
    val heraldUrl: String = "",
    /** Whether the settings offer the teen-mode switch to this account. */
    val displayTeenMode: Boolean = false,
    /** The invite page's download link, and whether it shows the privilege exchange text. */
    val shareUrl: String = "",
    val displayExchange: Boolean = false,
    /** The customer-service page the invite page links to. */
    val userServicePath: String = "",
    /** How many users signed up with this account's invite code. */
    val inviteCount: Int = 0,
    /** When the account's fast-viewing privilege ends, in seconds since 1970; 0 for none. */
    val privilegeExpire: Long = 0,
)

@Keep
data class UnreadCount(val count: Int = 0)

/** The newest release; [url] is where it is downloaded. */
@Keep
data class VersionInfo(val versionName: String = "", val versionCode: Int = 0, val url: String = "", val content: String = "")
