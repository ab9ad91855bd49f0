package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * keyValues defaults to null, so JSON without that field still decodes.
 */
@Serializable
data class UserConsent(
    val success: Boolean,
    val consentRequired: Boolean,
    val optedOut: Boolean,
    val cookieOO: Boolean,
    val gpcOO: Boolean,
    val hash: String,
    val country: String,
    val region: String,
    val browser: String,
    val keyValues: List<KeyValue>? = null,
)
