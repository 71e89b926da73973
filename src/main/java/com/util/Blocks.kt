package com.util

import com.c.data.VodListItem
import com.solrenix.film.video.data.*
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/** The feed item types by the "type" name a block carries in the API's JSON. */
private val blockModule = SerializersModule {
    polymorphic(VodListItem::class) {
        subclass(Vod1::class); subclass(Vod2::class); subclass(Vod3::class); subclass(Vod4::class)
        subclass(Vod5::class); subclass(Vod6::class); subclass(Vod7::class); subclass(Vod8::class)
        subclass(Vod9::class); subclass(Vod10::class); subclass(VodCategory1::class)
        subclass(VodHot1::class); subclass(VodLabel1::class); subclass(VodNavLink::class)
        subclass(VodRank::class); subclass(VodSection::class); subclass(VodSection2::class)
        subclass(VodSection4::class); subclass(VodSection5::class)
        subclass(VodTip::class); subclass(VodTopic::class); subclass(VodTopic2::class)
        subclass(VodAdHome::class); subclass(VodAdHome2::class); subclass(VodAdHomeChannel::class)
        subclass(VodAdHomeChannel2::class); subclass(VodAdNetflixNew::class); subclass(VodAdTopic::class)
    }
}

private val blockJson = Json {
    serializersModule = blockModule
    ignoreUnknownKeys = true
    classDiscriminator = "type"
    coerceInputValues = true
}

/** A block as the JSON reader gave it (maps, lists, numbers, strings) as a JSON element. */
private fun toElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toElement(it.value) })
    is List<*> -> JsonArray(value.map { toElement(it) })
    is Boolean -> JsonPrimitive(value)
    // The JSON reader gives every number as a Double: whole ones go back as integers.
    is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) JsonPrimitive(value.toLong()) else JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}

/** The feed items of [blocks]; a block of a type the app doesn't know is left out. */
fun toBlocks(blocks: List<Any?>): List<VodListItem> = blocks.mapNotNull { block ->
    runCatching { blockJson.decodeFromJsonElement(PolymorphicSerializer(VodListItem::class), toElement(block)) }.getOrNull()
}

/** The block among [blocks] whose "id" is [id], or null. */
fun findBlockById(id: String, blocks: List<Any?>): Any? =
    blocks.firstOrNull { (toElement(it) as? JsonObject)?.get("id")?.let { v -> (v as? JsonPrimitive)?.content } == id }
