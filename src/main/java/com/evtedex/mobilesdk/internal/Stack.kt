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
internal data class Stack(
    val servers: List<Server>,

    val demand: Demand? = null,
    val fallback: List<Fallback>? = null
)
