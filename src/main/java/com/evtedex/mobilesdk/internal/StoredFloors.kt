/*
 * Serializable pair of a raw JSON object and the "stored_at" string recorded with it.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Suppress("PropertyName")
@Serializable
internal data class StoredFloors(
    @JvmField val value: JsonObject, @SerialName("stored_at") val stored_at: String
)
