package com.solrenix.film.user.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.UserStore
import com.router.Router
import com.solrenix.film.user.R

/** The "mine" tab: the signed-in user, and the routes to the account and settings screens. */
class MineFragment : Fragment(R.layout.fragment_mine) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = view.findViewById<TextView>(R.id.txt_user)!!
        UserStore.userInfoData.observe(viewLifecycleOwner) { name.text = "${it.nickname}  ID ${it.uid}" }
        val entries = view.findViewById<LinearLayout>(R.id.entries)!!
        ENTRIES.forEach { (title, route) ->
            val item = layoutInflater.inflate(R.layout.item_mine_entry, entries, false) as TextView
            item.setText(title)
            item.setOnClickListener { Router.open(requireContext(), Uri.parse("app://$route"), Bundle()) }
            entries.addView(item)
        }
    }

    companion object {
        val ENTRIES = listOf(
            R.string.mine_msg to "user/msg",
            R.string.mine_nickname to "user/nickname",
            R.string.mine_redeem to "user/redeem",
            R.string.mine_invite to "user/tg",
            R.string.mine_scan_login to "user/scan_login",
            R.string.mine_password to "user/mod_pwd_email",
            R.string.mine_feedback to "main/feedback",
            R.string.mine_setting to "main/setting",
        )
    }
}
