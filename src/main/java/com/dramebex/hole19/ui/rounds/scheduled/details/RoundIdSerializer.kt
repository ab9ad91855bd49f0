/*
 * Converts each RoundId variant to and from JSON with Gson, using a "type" tag beside the
 * variant's "id". serialize tags the object and serializes the id through the context. deserialize
 * reads the tag back to choose the concrete subclass, then passes the whole object to the context
 * to build it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes RoundId as a "type" tag plus "id"; the tags are the constants below, which deserialize
 * matches, so both sides must change together.
 */
class RoundIdSerializer : JsonDeserializer<RoundId>, JsonSerializer<RoundId> {
    /**
     * Input must be a JSON object with a string "type". A missing "type" makes get return null, so
     * asString throws. A non-object input makes asJsonObject throw. For example, {"type":"Local",
     * ...} goes to RoundId.Local.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RoundId {
        val obj = json.asJsonObject
        val type = obj.get("type").asString

        return when (type) {
            // The whole object, tag included, is passed on rather than just "id".
            ROUND_GROUP_TYPE -> context.deserialize(json, RoundId.RoundGroup::class.java)
            LOCAL_TYPE -> context.deserialize(json, RoundId.Local::class.java)
            MULTIPLAYER_TYPE -> context.deserialize(json, RoundId.Multiplayer::class.java)
            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    /**
     * For example, a Local becomes {"type":"Local","id":<id as the context serializes it>}. The
     * result always has exactly these two properties.
     */
    override fun serialize(
        src: RoundId,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val obj = JsonObject()

        when (src) {
            is RoundId.RoundGroup -> {
                obj.addProperty("type", ROUND_GROUP_TYPE)
                // Serializing the id through the context lets Gson's registered adapters handle
                // whatever type id has.
                obj.add("id", context.serialize(src.id))
            }
            is RoundId.Local -> {
                obj.addProperty("type", LOCAL_TYPE)
                obj.add("id", context.serialize(src.id))
            }
            is RoundId.Multiplayer -> {
                obj.addProperty("type", MULTIPLAYER_TYPE)
                obj.add("id", context.serialize(src.id))
            }
        }

        return obj
    }

    private companion object {
        // Stable type tags; the companion objects' toString() carries an identity hash
        const val ROUND_GROUP_TYPE = "RoundGroup"
        const val LOCAL_TYPE = "Local"
        const val MULTIPLAYER_TYPE = "Multiplayer"
    }
}
