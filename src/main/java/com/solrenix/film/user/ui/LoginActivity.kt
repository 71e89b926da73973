package com.solrenix.film.user.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.app.UserStore
import com.c.ui.arch.XuArchActivity
import com.router.Router
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher
import kotlin.reflect.KProperty

/**
 * The login screen (route "user/login", which LoginInterceptor opens for routes that need a
 * signed-in user, with the asked-for uri as extra "redirect"). It leads to registration; once the
 * user is signed in it opens the redirect, if any, and closes. The toolbar's back button closes the
 * screen.
 */
class LoginActivity : XuArchActivity(R.layout.activity_login) {
    val toolbar: Toolbar by lazy { requireViewById<Toolbar>(R.id.toolbar) }

    override fun initView() {
        setupStatusBar()
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 12))
        requireViewById<View>(R.id.btn_register).setOnClickListener {
            startActivity(Intent(this, RegActivity::class.java))
        }
    }

    override fun onStateChanged(changed: Boolean) {
        if (!UserStore.isLogin()) return
        val redirect = intent.getStringExtra("redirect")
        if (!redirect.isNullOrEmpty()) {
            Router.open(this, Uri.parse(redirect), Bundle())
        }
        finish()
    }

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(LoginActivity::toolbar)
    }
}
