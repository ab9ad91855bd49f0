package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if either is missing.
 */
@Serializable
data class ViewPortFilter(
	val type: String,
	val matches: ViewPort
)
