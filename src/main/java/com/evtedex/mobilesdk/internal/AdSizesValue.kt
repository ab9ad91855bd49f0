/*
 * Serializable subtype of ProtoAdSizes, written under the name "value", that wraps one AdSizes;
 * equality and hash code depend only on the wrapped value.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("value")
internal class AdSizesValue(@JvmField val value: AdSizes) : ProtoAdSizes() {
    override fun toString(): String = "Value(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSizesValue) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object
}
