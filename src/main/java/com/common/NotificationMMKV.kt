package com.common

import com.c.data.AnnouncementList

/** The announcements kept on the device (default MMKV store, as JSON). */
object NotificationMMKV {
    var announcementList: AnnouncementList
        get() = Json.load("announcements", AnnouncementList::class.java) ?: AnnouncementList()
        set(value) = Json.save("announcements", value)
}
