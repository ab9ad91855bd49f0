/*
 * Serializable consent result: success, whether consent is required or the user opted out, hash,
 * location and browser details, and optional key values that default to null.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class UserConsent(
    @JvmField val success: Boolean,
    @JvmField val consentRequired: Boolean,
    @JvmField val optedOut: Boolean,
    val cookieOO: Boolean,
    val gpcOO: Boolean,
    @JvmField val hash: String,
    @JvmField val country: String,
    @JvmField val region: String,
    @JvmField val browser: String,
    @JvmField val keyValues: List<KeyValue>? = null,
)
