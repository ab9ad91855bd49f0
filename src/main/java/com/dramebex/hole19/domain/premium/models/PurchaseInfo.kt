/*
 * Builds the server request JSON, with the platform at top level and data plus signature nested
 * under a field name chosen by each subclass.
 */
package com.dramebex.hole19.domain.premium.models

import com.google.gson.JsonObject

sealed class PurchaseInfo(
    private val platform: String,
    private val data: String,
    private val signature: String,
    private val receiptFieldName: String
) {
    fun toJson(): JsonObject {
        val receiptJson = JsonObject()
        receiptJson.addProperty("data", data)
        receiptJson.addProperty("signature", signature)
        val json = JsonObject()
        json.addProperty("platform", platform)
        // The nested receipt is stored as a JSON string rather than an object, e.g. "receipt":
        // "{\"data\":...,\"signature\":...}".
        json.addProperty(receiptFieldName, receiptJson.toString())
        return json
    }
}
