package com.c.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker

/** The saved watch positions of downloaded episodes, at most one per episode, kept in MMKV as a Parcelable. */
data class LocalEpisodeList(val list: List<LocalEpisode>) : Parcelable {
    /** The default-argument form: bit 0 of [mask] set gives the empty list in place of [list]. */
    constructor(list: List<LocalEpisode>?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) emptyList() else list!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { dest.writeString(it.episodeId); dest.writeInt(it.playPosition) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalEpisodeList> {
            override fun createFromParcel(source: Parcel) =
                LocalEpisodeList(List(source.readInt()) { LocalEpisode(source.readString()!!, source.readInt()) })

            override fun newArray(size: Int) = arrayOfNulls<LocalEpisodeList>(size)
        }
    }
}
