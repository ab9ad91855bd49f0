/*
 * Converts RoundStartsSettings to and from Gson JSON objects that carry a "type" tag and, for a
 * scheduled start, an ISO offset "startDate" string. Both directions use the same tag values and
 * the same formatter, so written output can be read back. Now is tagged by its toString() value,
 * which for a data object is its simple name, "Now".
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import hole19.core.utils.DateTimeHelper
import java.lang.reflect.Type
import java.time.format.DateTimeFormatter

class RoundStartsSettingsSerializer : JsonDeserializer<RoundStartsSettings>, JsonSerializer<RoundStartsSettings> {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): RoundStartsSettings {
        val jsonObject = json.asJsonObject
        // If "type" is absent, this call throws before any branch is chosen. A tag that matches
        // neither case reaches the else branch and throws IllegalArgumentException.
        val type = jsonObject["type"].asString

        return when (type) {
            RoundStartsSettings.Now.toString() ->
                RoundStartsSettings.Now

            SCHEDULED_TYPE ->
                RoundStartsSettings.Scheduled(
                    DateTimeHelper.parseAsIsoOffsetDateTime(jsonObject["startDate"].asString, formatter),
                )

            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    override fun serialize(
        src: RoundStartsSettings,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jsonObject = JsonObject()

        when (src) {
            is RoundStartsSettings.Now -> {
                jsonObject.addProperty("type", RoundStartsSettings.Now.toString())
            }

            is RoundStartsSettings.Scheduled -> {
                jsonObject.addProperty("type", SCHEDULED_TYPE)
                // The ISO offset format writes the numeric offset, such as +01:00, but not a
                // region zone id.
                jsonObject.add("startDate", JsonPrimitive(formatter.format(src.startDate)))
            }
        }

        return jsonObject
    }

    private companion object {
        // Stable type tag; the companion object's toString() carries an identity hash
        const val SCHEDULED_TYPE = "Scheduled"
    }
}
