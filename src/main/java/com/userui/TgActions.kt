/*
 * Dispatches the invite screen's buttons by kind, which is fixed when the handler is built. Saving
 * reports the written file's path, or a failure when no file comes back. Sharing and copying both
 * read the stored user's share link and stop with a toast when it is empty.
 */
package com.userui

import android.content.Intent
import com.app.UserStore
import com.dorririx.ViewHelper
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.TgActivity
import com.util.ContextUtils

/**
 * The invite screen's actions: [kind] 0 redraws the invite views when the user info changes,
 * 1 saves the share card as a picture, 2 shares the download link, 3 copies it.
 */
class TgActions(private val activity: TgActivity, private val kind: Int) : (Any?) -> Unit {
    /**
     * Every kind ignores arg; an unknown kind throws.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> activity.refreshInviteView()
            1 -> {
                val file = activity.createInviteImageFile()
                if (file != null) {
                    ContextUtils.toast(activity, activity.getString(R.string.user_tg_saved, file.absolutePath))
                } else {
                    // A null file from createInviteImageFile takes this failure toast.
                    ContextUtils.toast(activity, R.string.user_tg_save_failed)
                }
            }
            2 -> {
                val link = UserStore.info.shareUrl
                if (link.isEmpty()) {
                    ContextUtils.toast(activity, R.string.user_tg_no_link)
                    return
                }
                // Plain text with the link as its body; the chooser lets the user pick the
                // receiving app each time.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.user_tg_share)))
            }
            3 -> {
                val link = UserStore.info.shareUrl
                if (link.isEmpty()) {
                    ContextUtils.toast(activity, R.string.user_tg_no_link)
                    return
                }
                ViewHelper.copyToClipboard(activity, link)
                ContextUtils.toast(activity, R.string.user_tg_copied)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
