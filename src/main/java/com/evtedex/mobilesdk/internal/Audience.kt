/*
 * Serializable key/value pair plus URL paths stored under url_path; @JvmField exposes key and
 * value to Java as plain fields.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Audience(
    @JvmField val key: String,
    @JvmField val value: String,
    @SerialName("url_path")
    val urlPath: List<String>
)
