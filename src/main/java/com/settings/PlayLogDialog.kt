package com.settings

import android.content.Context
import com.ncatC200000V251228.T210121.R

/**
 * Offers to open the play log; [message] is shown above the button, which
 * opens "sb/play_log".
 */
class PlayLogDialog(context: Context, message: CharSequence) : RouteDialog(
    context,
    context.getString(R.string.play_log_title),
    context.getString(R.string.play_log_go),
    5,
) {
    init {
        setMessageText(message)
    }
}
