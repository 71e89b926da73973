package com.solrenix.film.user.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.api.UserApiService
import com.app.UserStore
import com.dorririx.ObservableHelper
import com.network.Requests
import com.prinolix.ScanResultHost
import com.router.Router
import com.torvelia.ActionCallback
import com.solrenix.film.user.R
import com.ui.dispatch.CallbackDispatcher
import com.user.AccountService
import com.util.ContextUtils
import kotlinx.coroutines.Dispatchers

/** The "mine" tab: the signed-in user, and the routes to the account and settings screens. */
class MineFragment : Fragment(R.layout.fragment_mine), ScanResultHost {

    /**
     * The scan-login screen is started through this, for the text of the scanned code: a blank
     * "scanResult" shows a message, any other text reaches [onScanResult].
     */
    @Suppress("UNCHECKED_CAST")
    private val scan = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 0) as ActivityResultCallback<ActivityResult>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = view.findViewById<TextView>(R.id.txt_user)!!
        // Observing with viewLifecycleOwner stops updates once the view is gone, even while the
        // fragment lives on; nickname "Ann" with uid 42 shows as "Ann  ID 42".
        UserStore.userInfoData.observe(viewLifecycleOwner) { name.text = "${it.nickname}  ID ${it.uid}" }
        // The user's own info is asked for again and stored.
        if (UserStore.isLogin()) ObservableHelper.launch(ApiServices.get(UserApiService::class.java).getMe(), Dispatchers, ActionCallback(18))
        val entries = view.findViewById<LinearLayout>(R.id.entries)!!
        // Rows appear in ENTRIES order; inflating against entries with attachToRoot false gives
        // each row that container's layout params before addView adds it.
        ENTRIES.forEach { (title, route) ->
            val item = layoutInflater.inflate(R.layout.item_mine_entry, entries, false) as TextView
            item.setText(title)
            item.setOnClickListener {
                // takeIf gives null for every route but SCAN_ROUTE, so only the scan-login screen
                // is started with the launcher that returns its result here.
                Router.navigate(requireContext(), Uri.parse("app://$route"), Bundle(), null, 0, scan.takeIf { route == SCAN_ROUTE })
            }
            entries.addView(item)
        }
    }

    /** The scanned text is a session, signed in with this account on the server. */
    override fun onScanResult(session: String) {
        Requests.request(ApiServices.get(AccountService::class.java).scanLogin(session), this) {
            // A successful reply shows the done message and a failed one shows the server's msg; a
            // thrown error toasts its message, or an empty text when it has none.
            ContextUtils.toast(requireContext(), if (it.isSuccess) getString(R.string.mine_scan_login_done) else it.msg)
        }.callback = { e: Throwable -> ContextUtils.toast(requireContext(), e.message.orEmpty()) }
    }

    companion object {
        /**
         * ENTRIES lists this constant and row clicks compare against it, so both always match.
         */
        const val SCAN_ROUTE = "user/scan_login"

        val ENTRIES = listOf(
            R.string.mine_msg to "user/msg",
            R.string.mine_nickname to "user/nickname",
            R.string.mine_redeem to "user/redeem",
            R.string.mine_invite to "user/tg",
            R.string.mine_scan_login to SCAN_ROUTE,
            R.string.mine_password to "user/mod_pwd_email",
            R.string.mine_feedback to "feedback",
            R.string.mine_setting to "main/setting",
            R.string.vod_history_title to "vod/history",
            R.string.vod_favor_title to "vod/favor",
            R.string.vod_subscribe_title to "vod/subscribe",
            R.string.vod_download_title to "vod/download",
            R.string.mine_game to "sb/menu",
        )
    }
}
