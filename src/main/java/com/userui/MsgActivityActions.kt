package com.userui

import com.c.data.Message
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.MsgActivity
import com.util.ContextUtils

/**
 * The message centre's actions by [kind]: 0 shows the loaded messages, 1 remembers the selected
 * tab, 2 marks the selected tab's messages read, 3 takes the mark-read result.
 */
class MsgActivityActions(private val activity: MsgActivity, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.viewModel.show(value as List<Message>)
            // Tab 0 is the system tab (read state 1), tab 1 the interactive one (2).
            1 -> activity.readState = (value as Int) + 1
            2 -> activity.viewModel.markAllRead(
                if (activity.readState == 2) MsgViewModel.KIND_INTERACTIVE else MsgViewModel.KIND_SYSTEM
            )
            3 -> if (value == true) {
                ContextUtils.toast(activity, R.string.user_msg_read_done)
                activity.loadMessages()
            } else {
                ContextUtils.toast(activity, R.string.user_msg_read_failed)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
