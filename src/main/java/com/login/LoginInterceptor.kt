package com.login

import android.content.Intent
import android.os.Bundle
import com.app.UserStore
import com.router.Router
import com.routing.Interceptor
import com.routing.RouteRequest

/**
 * The "login" interceptor, for routes that need a signed-in user: without one it opens the login
 * route instead, passing the asked-for uri as "redirect".
 */
class LoginInterceptor : Interceptor {
    override fun intercept(request: RouteRequest): Boolean {
        if (UserStore.isLogin()) return false
        val login = Router.registry.find(LOGIN_ROUTE) ?: return false
        val extras = Bundle(request.extras)
        extras.putString("redirect", request.uri.toString())
        val intent = Intent(request.context, login.target).putExtras(extras)
        if (request.context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        request.context.startActivity(intent)
        return true
    }

    companion object {
        const val LOGIN_ROUTE = "user/login"
    }
}
