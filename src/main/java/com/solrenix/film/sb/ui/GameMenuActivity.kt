package com.solrenix.film.sb.ui

import android.widget.TextView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.settings.PlayLogDialog
import com.settings.SecurityPhoneDialog
import com.settings.TradeWayDialog
import com.solrenix.film.sb.R

/**
 * The games section's menu (route "sb/menu"): each entry shows the dialog that offers its page,
 * the security phone, the play log and the trade way.
 */
class GameMenuActivity : XuArchActivity(R.layout.activity_game_menu) {
    /** Built on first tap and reused; its message is set before each show and cleared once it routes. */
    val securityPhoneDialog by lazy { SecurityPhoneDialog(this) }

    override fun initView() {
        findViewById<CenteredTitleBar>(R.id.title_bar)!!.setTitle(getString(R.string.sb_menu_title))
        findViewById<TextView>(R.id.btn_security_phone)!!.setOnClickListener {
            securityPhoneDialog.message = getString(R.string.security_phone_message)
            securityPhoneDialog.show()
        }
        findViewById<TextView>(R.id.btn_play_log)!!.setOnClickListener {
            PlayLogDialog(this, getString(R.string.play_log_message)).show()
        }
        findViewById<TextView>(R.id.btn_trade_way)!!.setOnClickListener {
            TradeWayDialog(this, getString(R.string.trade_way_message)).show()
        }
    }
}
