/*
 * Converts PlayerId values to and from JSON objects that carry a "type" tag naming the subtype.
 * Serializing writes the tag plus that subtype's own fields by hand. Deserializing reads the tag
 * back and hands the object to Gson's context for the matching concrete class.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import java.lang.reflect.Type

class PlayerIdSerializer :
    JsonDeserializer<PlayerId>, JsonSerializer<PlayerId> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PlayerId {
        val jsonObject = json.asJsonObject
        // JsonObject.get returns null when the field is absent, so JSON without a "type" field
        // fails here before any branch is tried.
        val type = jsonObject.get("type").asString
        // Each branch compares the tag with a subtype's simple name and passes the whole object,
        // tag included, on for that class; any other tag throws.
        return when {
            type == PlayerId.RoundPlayer::class.simpleName -> context.deserialize(
                json, PlayerId.RoundPlayer::class.java
            )
            type == PlayerId.H19User::class.simpleName -> context.deserialize(
                json, PlayerId.H19User::class.java
            )
            type == PlayerId.Guest::class.simpleName -> context.deserialize(
                json, PlayerId.Guest::class.java
            )
            else -> throw IllegalArgumentException("Unknown PlayerId type")
        }
    }

    override fun serialize(
        src: PlayerId,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        return when (src) {
            is PlayerId.RoundPlayer -> {
                // These literal tags must stay equal to the subtypes' simple names, which
                // deserialize compares against; renaming a subtype would leave stored JSON
                // unreadable.
                jsonObject.addProperty("type", "RoundPlayer")
                jsonObject.add("localId", context.serialize(src.localId))
                jsonObject.add("userPublicId", context.serialize(src.userPublicId))
                jsonObject.add("guestLocalId", context.serialize(src.guestLocalId))
                jsonObject
            }
            is PlayerId.H19User -> {
                jsonObject.addProperty("type", "H19User")
                jsonObject.add("userPublicId", context.serialize(src.userPublicId))
                jsonObject
            }
            is PlayerId.Guest -> {
                jsonObject.addProperty("type", "Guest")
                jsonObject.add("localId", context.serialize(src.localId))
                jsonObject
            }
        }
    }
}
