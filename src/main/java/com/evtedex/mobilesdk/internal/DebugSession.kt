/*
 * Serializable pair of a token and the instant at which that token expires.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
internal data class DebugSession(
    val token: String,
    val tokenExpiry: Instant,
)
