/*
 * Pairs a decoded application config with the Long storage timestamp stored under the wire keys
 * value and stored_at. It converts both into a StoredApplicationConfig.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ProtoStoredApplicationConfig(
    @SerialName("value")
    val config: ProtoApplicationConfig,
    @SerialName("stored_at")
    val storedAt: Long,
) : ValueProvider<StoredApplicationConfig> {
    /**
     * Goes through config.value on each read, so every access builds a new ApplicationConfig.
     */
    override val value: StoredApplicationConfig
        get() = StoredApplicationConfig(config.value, storedAt)

    override fun toString(): String = "ProtoStoredApplicationConfig(value=$config, stored_at=$storedAt)"
}
