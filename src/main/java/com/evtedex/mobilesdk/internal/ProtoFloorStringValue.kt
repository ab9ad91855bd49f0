/*
 * A ProtoFloor variant that carries one string and is serialized under the name stringValue.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "stringValue")
@Serializable
internal data class ProtoFloorStringValue(@JvmField val value: String) : ProtoFloor() {
    override fun toString(): String = "StringValue(value=$value)"
}
