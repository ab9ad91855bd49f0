/*
 * Serializable filter pairing a type string with a ViewPort.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class ViewPortFilter(
	@JvmField val type: String,
	@JvmField val matches: ViewPort
)
