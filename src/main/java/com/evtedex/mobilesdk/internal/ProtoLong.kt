/*
 * A serializable long that may also be an explicit null; the serial names set the tags that tell
 * the two cases apart when decoding.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoLong")
sealed class ProtoLong {
    @Serializable
    @SerialName("value")
    data class LongValue(@JvmField val value: Long) : ProtoLong() {
        override fun toString(): String = "Value(value=$value)"
    }

    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullValue : ProtoLong()
}
