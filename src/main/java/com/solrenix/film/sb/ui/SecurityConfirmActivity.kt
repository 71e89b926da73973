package com.solrenix.film.sb.ui

import android.widget.TextView
import com.app.UserStore
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.extra.Extra
import com.listeners.ClickHandler
import com.solrenix.film.sb.R
import kotlin.reflect.KProperty

/**
 * Asks the user to confirm before the security settings of the games section open for the phone
 * number given as the "phone" extra, else the signed-in user's bound phone (route
 * "sb/security_phone"); the confirm button opens them and closes this screen (ClickHandler default).
 */
class SecurityConfirmActivity : XuArchActivity(R.layout.activity_security_confirm) {
    @JvmField
    val phoneCode = Extra(UserStore.phone)
    val phone: String by phoneCode

    override fun initView() {
        val bar = findViewById<CenteredTitleBar>(R.id.title_bar)!!
        bar.setTitle(getString(R.string.security_confirm_title))
        bar.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_message)!!.text = getString(R.string.security_confirm_message, phone)
        findViewById<TextView>(R.id.btn_confirm)!!.setOnClickListener(ClickHandler(this, 29))
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SecurityConfirmActivity::phone)
    }
}
