package com.solrenix.film.user.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.app.UserStore
import com.network.Requests
import com.router.Router
import com.solrenix.film.user.R
import com.toast.SelectionArgs
import com.user.AccountService
import com.util.ContextUtils

/** The "mine" tab: the signed-in user, and the routes to the account and settings screens. */
class MineFragment : Fragment(R.layout.fragment_mine) {

    /** The scan-login screen is started through this, for the text of the scanned code. */
    private val scan = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onScanResult)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = view.findViewById<TextView>(R.id.txt_user)!!
        UserStore.userInfoData.observe(viewLifecycleOwner) { name.text = "${it.nickname}  ID ${it.uid}" }
        val entries = view.findViewById<LinearLayout>(R.id.entries)!!
        ENTRIES.forEach { (title, route) ->
            val item = layoutInflater.inflate(R.layout.item_mine_entry, entries, false) as TextView
            item.setText(title)
            item.setOnClickListener {
                Router.navigate(requireContext(), Uri.parse("app://$route"), Bundle(), null, 0, scan.takeIf { route == SCAN_ROUTE })
            }
            entries.addView(item)
        }
    }

    /**
     * Read as CallbackDispatcher.onActivityResult reads it: a blank "scanResult" shows a message,
     * any other text is the scanned session, signed in with this account on the server.
     */
    private fun onScanResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val session = result.data?.getStringExtra("scanResult").orEmpty()
        if (session.isBlank()) {
            SelectionArgs.showMessage(requireContext(), "扫码结果异常，请重试或者联系客服")
            return
        }
        Requests.request(ApiServices.get(AccountService::class.java).scanLogin(session), this) {
            ContextUtils.toast(requireContext(), if (it.isSuccess) getString(R.string.mine_scan_login_done) else it.msg)
        }.callback = { e: Throwable -> ContextUtils.toast(requireContext(), e.message.orEmpty()) }
    }

    companion object {
        const val SCAN_ROUTE = "user/scan_login"

        val ENTRIES = listOf(
            R.string.mine_msg to "user/msg",
            R.string.mine_nickname to "user/nickname",
            R.string.mine_redeem to "user/redeem",
            R.string.mine_invite to "user/tg",
            R.string.mine_scan_login to SCAN_ROUTE,
            R.string.mine_password to "user/mod_pwd_email",
            R.string.mine_feedback to "main/feedback",
            R.string.mine_setting to "main/setting",
        )
    }
}
