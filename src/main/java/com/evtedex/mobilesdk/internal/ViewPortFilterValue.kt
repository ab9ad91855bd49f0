/*
 * A serializable ProtoViewPortFilter case, tagged "value" when serialized, that wraps a single
 * ViewPortFilter.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("value")
@Serializable
internal data class ViewPortFilterValue(
    @JvmField val value: ViewPortFilter,
) : ProtoViewPortFilter() {
    override fun toString(): String = "Value(value=$value)"
}
