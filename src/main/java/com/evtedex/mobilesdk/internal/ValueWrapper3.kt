package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("value")
internal class ValueWrapper3(@JvmField val value: AdSizes) : ProtoAdSizes() {
    override fun toString(): String = "Value(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapper3) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object
}
