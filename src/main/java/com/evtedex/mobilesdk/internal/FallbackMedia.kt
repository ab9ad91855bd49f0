package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so each must be present when deserializing.
 */
@Serializable
data class FallbackMedia(
    val id: String,
    val src: String,
    val src2x: String,
    val weight: Int,
    val sizes: List<List<Int>>
)
