package com.storage

import com.c.data.LocalEpisode
import com.c.data.LocalEpisodeList
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject

/** Local player data kept in the MMKV store "localStore". */
object LocalStore {
    private const val LOCAL_EPISODES = "localEpisodes"

    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("localStore") }

    /** The saved watch positions of downloaded episodes. */
    var localEpisodes: LocalEpisodeList
        get() {
            val json = mmkv.decodeString(LOCAL_EPISODES) ?: return LocalEpisodeList()
            val array = JSONArray(json)
            return LocalEpisodeList(List(array.length()) {
                val item = array.getJSONObject(it)
                LocalEpisode(item.getString("episodeId"), item.getInt("playPosition"))
            })
        }
        set(value) {
            val array = JSONArray()
            value.list.forEach {
                array.put(JSONObject().put("episodeId", it.episodeId).put("playPosition", it.playPosition))
            }
            mmkv.encode(LOCAL_EPISODES, array.toString())
        }
}
