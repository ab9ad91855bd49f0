/*
 * Serializable record of a server's id, oid and platform string.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
data class Server(
	val id: String,
	val oid: Int,
	@JvmField val platform: String
)
