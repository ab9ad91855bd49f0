/*
 * Converts a MediaFormat into a JSON object with type, url and md5 keys when its URL and checksum
 * are set, and returns null otherwise. Callers can then leave out media that is incomplete instead
 * of sending empty fields.
 */
package com.dramebex.hole19.ui.social.posts.common

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MediaFormatSerializer : JsonSerializer<MediaFormat> {
    override fun serialize(
        src: MediaFormat,
        type: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? = if (src.isValid) {
        JsonObject().apply {
            addProperty(KEY_JSON_TYPE, src.type.serverName)
            addProperty(KEY_JSON_URL, src.url)
            addProperty(KEY_JSON_CHECKSUM, src.checksum)
        }
    } else null

    companion object {
        const val KEY_JSON_TYPE = "type"
        const val KEY_JSON_URL = "url"
        /**
         * The checksum is written under the key md5.
         */
        const val KEY_JSON_CHECKSUM = "md5"
    }
}
