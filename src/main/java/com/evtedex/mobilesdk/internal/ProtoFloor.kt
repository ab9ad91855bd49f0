/*
 * Floor value that is either a number or an explicit null; sealed serialization tells the two
 * apart by the names "numberValue" and "nullValue".
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoFloor")
internal sealed class ProtoFloor {
    @Serializable
    @SerialName("numberValue")
    data class NumberValue(@JvmField val value: Double) : ProtoFloor() {
        override fun toString(): String = "NumberValue(value=$value)"
    }

    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullValue : ProtoFloor()
}
