/*
 * Serializable fallback media entry with an id, two source strings, an integer weight and nested
 * size lists.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
data class FallbackMedia(
    @JvmField val id: String,
    @JvmField val src: String,
    @JvmField val src2x: String,
    @JvmField val weight: Int,
    @JvmField val sizes: List<List<Int>>
)
