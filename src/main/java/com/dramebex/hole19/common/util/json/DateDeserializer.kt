/*
 * A Gson adapter that turns a JSON string element into a java.util.Date by passing its text to
 * DateUtils.parseIsoString. It catches no parsing failure here.
 */
package com.dramebex.hole19.common.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dramebex.hole19.common.util.DateUtils
import java.lang.reflect.Type
import java.util.Date

@Deprecated(message = "Move to DateTime classes")
class DateDeserializer : JsonDeserializer<Date> {

    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): Date {
        return DateUtils.parseIsoString(jsonElement.asString)
    }
}
