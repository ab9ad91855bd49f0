/*
 * Serializable string that is either a wrapped value or an explicit null, with valueOrNull turning
 * it back into a nullable String.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoString")
internal sealed class ProtoString {

    // A wrapper for a Kotlin String.
    @Serializable
    data class Value(val value: String) : ProtoString()

    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object Null : ProtoString()

    /**
     * Lets callers read the string without matching each case, and Null maps to null.
     */
    val valueOrNull: String?
        get() = when (this) {
            is Value -> value
            is ValueWrapper -> value
            Null -> null
        }
}
