/*
 * Serializable sealed type registered under a fixed serial name, with a singleton variant that
 * serializes under the name nullValue.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoExperimentList")
sealed class ProtoExperimentList {
    // Represents an explicit null value.
    @Serializable
    @SerialName("nullValue")
    object NullValue : ProtoExperimentList()
}
