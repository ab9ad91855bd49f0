/*
 * A Gson adapter that parses a JSON string element as an ISO date-time into an OffsetDateTime.
 */
package com.dramebex.hole19.common.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.time.DateTimeException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeDeserializer : JsonDeserializer<OffsetDateTime> {

    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): OffsetDateTime {
        return try {
            OffsetDateTime.parse(jsonElement.asString, DateTimeFormatter.ISO_DATE_TIME)
        } catch (error: DateTimeException) {
            throw JsonParseException("Unable to parse date: ${jsonElement.asString}", error)
        }
    }

}
