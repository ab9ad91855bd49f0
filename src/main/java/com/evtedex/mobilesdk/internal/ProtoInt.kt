package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed class for an integer value; one of its subclasses stands for a null value.
 *
 * This class is marked as @Serializable to allow it to be used with the kotlinx.serialization library.
 */
@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoInt")
internal sealed class ProtoInt {
    @Serializable
    @SerialName("value")
    data class IntValue(@JvmField val value: Int) : ProtoInt() {
        override fun toString(): String = "Value(value=$value)"
    }

    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullValue : ProtoInt()
}
