/*
 * Defines a serializable sealed type whose only shown case, NullValue, serializes under the name
 * nullValue.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ProtoConfigList {
    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullValue : ProtoConfigList()
}
