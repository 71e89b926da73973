/*
 * Registers the user module's routes, each path mapped to its activity. The first five routes
 * carry no interceptor and open for anyone, user/login among them; every later route lists the
 * "login" interceptor, so opening it with no signed-in user starts the "user/login" route instead,
 * with the asked-for uri passed as "redirect".
 */
package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.user.ui.AccountActivity
import com.solrenix.film.user.ui.AvatarActivity
import com.solrenix.film.user.ui.BindEmailActivity
import com.solrenix.film.user.ui.BindPhoneActivity
import com.solrenix.film.user.ui.ForgetActivity
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.LoginCodeActivity
import com.solrenix.film.user.ui.ModPwdActivity
import com.solrenix.film.user.ui.ModPwdEmailActivity
import com.solrenix.film.user.ui.ModPwdPhoneActivity
import com.solrenix.film.user.ui.ModUserPwdActivity
import com.solrenix.film.user.ui.MsgActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.user.ui.ScanLoginActivity
import com.solrenix.film.user.ui.TgActivity
import com.solrenix.film.user.ui.UserInfoActivity

/** The routes of the "user" module, loaded at start-up. */
class RouteLoader_user {
    /**
     * The optional third argument lists the interceptor names for a path, here only "login".
     */
    fun load(registry: RouteRegistry) {
        // LoginInterceptor opens "user/login" for routes that need a signed-in user.
        registry.register("user/login", LoginActivity::class.java)
        // Like user/login, these four routes have no interceptor, so they open while signed out.
        registry.register("user/login_code", LoginCodeActivity::class.java)
        registry.register("user/forget", ForgetActivity::class.java)
        registry.register("user/reg", RegActivity::class.java)
        registry.register("user/tg", TgActivity::class.java)
        // Each route from here on lists "login": LoginInterceptor starts LoginActivity with this
        // route's uri as "redirect" when no user is signed in.
        registry.register("user/account", AccountActivity::class.java, listOf("login"))
        registry.register("user/avatar", AvatarActivity::class.java, listOf("login"))
        registry.register("user/bind_email", BindEmailActivity::class.java, listOf("login"))
        registry.register("user/bind_phone", BindPhoneActivity::class.java, listOf("login"))
        registry.register("user/mod_pwd", ModPwdActivity::class.java, listOf("login"))
        registry.register("user/mod_pwd_phone", ModPwdPhoneActivity::class.java, listOf("login"))
        registry.register("user/mod_user_pwd", ModUserPwdActivity::class.java, listOf("login"))
        registry.register("user/info", UserInfoActivity::class.java, listOf("login"))
        registry.register("user/nickname", NicknameActivity::class.java, listOf("login"))
        registry.register("user/redeem", RedeemCodeActivity::class.java, listOf("login"))
        registry.register("user/msg", MsgActivity::class.java, listOf("login"))
        registry.register("user/scan_login", ScanLoginActivity::class.java, listOf("login"))
        registry.register("user/mod_pwd_email", ModPwdEmailActivity::class.java, listOf("login"))
    }
}
