/*
 * Sealed serializable type whose single case is NullValue, and its fixed serial names set the type
 * tags used when encoding.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoAdSizes")
internal sealed class ProtoAdSizes {
    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullValue : ProtoAdSizes()
}
