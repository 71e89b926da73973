package com.sign

import android.content.Context
import com.app.UserStore

/** Whether the user is signed in to an account. */
object SignManager {
    @JvmStatic
    fun isSigned(context: Context): Boolean = UserStore.isLogin()
}
