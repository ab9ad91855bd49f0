/*
 * Gson deserializer that accepts a JSON object as a RoundSyncError only when it has
 * round_group_id, rounds and failed_rounds, and throws JsonParseException otherwise.
 */
package com.dramebex.hole19.data.exceptions

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class RoundSyncErrorDeserializer : JsonDeserializer<ApiErrorResponse.RoundSyncError> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiErrorResponse.RoundSyncError {
        val jsonObject = json.asJsonObject

        val requiredFields =
            listOf("round_group_id", "rounds", "failed_rounds")
        if (!requiredFields.all { jsonObject.has(it) }) {
            throw JsonParseException("Missing required fields for RoundSyncError")
        }

        // A fresh Gson with no registered adapters does the field binding, so this deserializer is
        // not called again for the same type.
        return Gson().fromJson(jsonObject, ApiErrorResponse.RoundSyncError::class.java)
    }
}
