/*
 * A ProtoStringFilter subtype, serialized under the name "value", wrapping one StringFilter.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("value")
internal data class ValueConfig(val value: StringFilter): ProtoStringFilter() {
    override fun toString(): String = "Value(value=$value)"
}
