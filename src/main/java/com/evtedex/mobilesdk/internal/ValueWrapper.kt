/*
 * Serializable ProtoString subtype holding one string, registered under the serial name "value"
 * for polymorphic encoding.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("value")
internal data class ValueWrapper(val value: String) : ProtoString() {
    override fun toString() = "Value(value=$value)"
}
