package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * A stack of servers with optional demand and fallback settings.
 *
 * @property servers The list of server configurations.
 * @property demand Optional demand configuration.
 * @property fallback Optional list of fallback configurations.
 */
@Serializable
internal data class ServerStack(
    @JvmField val servers: List<Server>,

    @JvmField val demand: Demand? = null,
    @JvmField val fallback: List<FallbackMedia>? = null
)
