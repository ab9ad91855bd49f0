package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so each is required when decoding.
 */
@Serializable
data class Audience(
    val key: String,
    val value: String,
    val url_path: List<String>
)
