package com.popup

import android.content.Context
import com.c.data.AnnouncementList
import com.common.NotificationMMKV
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R

/** A notice with a title; its one button closes it. */
class NoticeDialog(context: Context, title: CharSequence, message: CharSequence) : PopupDialog(context) {
    init {
        setTitleText(title)
        setMessageText(message)
        setPositive(context.getString(R.string.dialog_ok)) { ClickActionLambda(this, 25).invoke(it) }
    }

    companion object {
        /**
         * Shows the first due one of the server's announcements (kept least
         * recently shown first) and counts the showing. One is due from startTime until endTime
         * (0 never ends), while shown fewer than displayCount times (0 unlimited) and once
         * intervalHour hours have passed since it was last shown.
         */
        @JvmStatic
        fun showDueAnnouncement(context: Context) {
            val now = System.currentTimeMillis()
            val list = NotificationMMKV.announcementList.list
            val due = list.firstOrNull {
                now >= it.startTime && (it.endTime <= 0 || now < it.endTime) &&
                    (it.displayCount <= 0 || it.displayTotal < it.displayCount) &&
                    now - it.lastDisplayAt >= it.intervalHour * 3_600_000L
            } ?: return
            NotificationMMKV.announcementList = AnnouncementList(list.filter { it !== due } +
                due.copy(displayTotal = due.displayTotal + 1, lastDisplayAt = now))
            NoticeDialog(context, due.title, due.content).show()
        }
    }
}
