package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Data class to associate a configuration with a timestamp of when it was stored.
 */
@Serializable
internal data class StoredApplicationConfig(
    val value: ApplicationConfig,
    val stored_at: Long,
) : ProtoProvider<ProtoStoredApplicationConfig> {
    /**
     * Provides the configuration and timestamp as a ProtoStoredApplicationConfig.
     */
    override fun provide(): ProtoStoredApplicationConfig {
        // The nested config is converted through its own provide(); stored_at passes through
        // unchanged.
        return ProtoStoredApplicationConfig(value.provide(), stored_at)
    }
}
