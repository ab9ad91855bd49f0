package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed so that an explicit null, serialized as "nullValue", stays distinct from true and false.
 */
@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoBoolean")
internal sealed class ProtoBoolean {

    // A wrapper for a Kotlin Boolean.
    @Serializable
    data class Value(val value: Boolean) : ProtoBoolean()

    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object Null : ProtoBoolean()
}
