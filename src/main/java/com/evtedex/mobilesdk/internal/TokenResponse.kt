/*
 * Serializable token reply; a missing token decodes as null, but success must be present.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class TokenResponse(
    @JvmField val token: String? = null,
    @JvmField val success: Boolean,
)
