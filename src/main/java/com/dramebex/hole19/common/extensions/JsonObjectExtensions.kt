/*
 * Null-tolerant readers for Gson trees, returning null instead of throwing when a field is absent
 * or JSON null.
 */
package com.dramebex.hole19.common.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject

operator inline fun <reified T : Any> JsonElement.get(fieldName: String): T? =
    when (this) {
        is JsonObject -> get(fieldName) as? T
        else -> null
    }

fun JsonObject.getJsonObjectField(fieldName: String): JsonObject? =
    if (hasNonNull(fieldName)) {
        getAsJsonObject(fieldName)
    } else {
        null
    }

fun JsonObject.getStringField(fieldName: String): String? =
    if (hasNonNull(fieldName)) {
        get(fieldName).asString
    } else {
        null
    }

fun JsonObject.hasNonNull(member: String) =
    has(member) && !get(member).isJsonNull
