/*
 * Serializable filter holding a type string and strings to match.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class StringFilter(@JvmField val type: String, @JvmField val matches: List<String>)
