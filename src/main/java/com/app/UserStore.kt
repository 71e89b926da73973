package com.app

import androidx.lifecycle.MutableLiveData
import com.c.data.Account
import com.c.data.Me
import com.c.data.UnreadCount
import com.c.data.UserInfo
import com.common.Json
import com.livedata.EventLiveData
import com.network.ApiClient

/** The signed-in account and its user info, kept across launches, and the account events. */
object UserStore {
    private const val ACCOUNT = "account"
    private const val USER_INFO = "user_info"
    private const val ME = "me"

    val userInfoData = MutableLiveData<UserInfo>()
    val unreadCountData = MutableLiveData<Int>()
    val meData = MutableLiveData<Me>()

    /** The position of the feed sub-page shown now. */
    val positionState = MutableLiveData<Int>()

    val loginEvent = EventLiveData<Any>()
    val logoutEvent = EventLiveData<Any>()
    val tokenExpiredEvent = EventLiveData<Unit>()
    val teenModeEvent = EventLiveData<Boolean>()
    val vipEvent = EventLiveData<Unit>()

    val userInfoState: UserInfo
        get() = userInfoData.value ?: Json.load(USER_INFO, UserInfo::class.java) ?: UserInfo()

    /** The announcement of the home feed, "" for none. */
    val heraldText: String
        get() = userInfoState.herald

    /** The user info the account screens show (the same as [userInfoState]). */
    val info: UserInfo
        get() = userInfoState

    fun isLogin(): Boolean = account().token.isNotBlank()

    fun account(): Account = Json.load(ACCOUNT, Account::class.java) ?: Account()

    /** Stores [account] and sends its token with every later API request. */
    fun saveAccount(account: Account) {
        Json.save(ACCOUNT, account)
        ApiClient.authToken = account.token
    }

    /** Stores [info]; a change of teen mode is sent as [teenModeEvent]. */
    fun updateUserInfo(info: UserInfo) {
        val teenModeBefore = userInfoState.teenMode
        Json.save(USER_INFO, info)
        userInfoData.postValue(info)
        if (teenModeBefore != info.teenMode) {
            teenModeEvent.postValue(info.teenMode == 1)
        }
    }

    fun updateUnreadCount(unread: UnreadCount) {
        unreadCountData.postValue(unread.count)
    }

    fun isTeenModeEnabled(): Boolean = userInfoState.teenMode == 1

    /** The seconds left of the account's fast-viewing privilege, 0 when it has none or it ended. */
    fun remainingPrivilege(): Long =
        (userInfoState.privilegeExpire - System.currentTimeMillis() / 1000).coerceAtLeast(0)

    /** The user's own info as last stored, an empty [Me] before the first "my info" call. */
    fun currentUser(): Me = meData.value ?: Json.load(ME, Me::class.java) ?: Me()

    /** The signed-in user's bound phone number, "" for none. */
    val phone: String
        get() = currentUser().phone

    /** Stores the user's own info as the "my info" call returned it. */
    fun updateMe(me: Me) {
        Json.save(ME, me)
        meData.postValue(me)
    }
}
