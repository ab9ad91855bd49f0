/*
 * Serializable sealed type registered under a fixed qualified serial name; its one shown case,
 * NullLiteral, serializes as nullValue.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoViewPortFilter")
internal sealed class ProtoViewPortFilter {
    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullLiteral : ProtoViewPortFilter()
}
