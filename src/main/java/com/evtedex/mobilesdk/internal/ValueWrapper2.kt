package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "value" identifies this subclass when it is encoded polymorphically.
 */
@SerialName("value")
@Serializable
data class ValueWrapper2(
    val value: ViewPortFilter,
) : ProtoViewPortFilter() {
    override fun toString(): String = "Value(value=$value)"
}
