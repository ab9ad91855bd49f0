/*
 * Serializable ProtoConfigList variant named "value", carrying a possibly null list of configs
 * under the "value" key.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("value")
internal data class ListValue(
    @SerialName("value")
    @JvmField internal val values: List<ProtoConfig>?
) : ProtoConfigList() {
    override fun toString(): String = "Value(value=$values)"
}
