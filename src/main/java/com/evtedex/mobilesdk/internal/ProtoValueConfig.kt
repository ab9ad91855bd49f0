/*
 * The experiment-list variant tagged "value" in polymorphic serialization, whose values list may
 * itself be null.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("value")
internal data class ProtoValueConfig(
    @SerialName("value")
    val values: List<ProtoExperiment>?
) : ProtoExperimentList() {
    /**
     * Labels itself Value, not ProtoValueConfig.
     */
    override fun toString(): String = "Value(value=$values)"
}
