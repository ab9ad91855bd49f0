/*
 * Serializable debug log record pairing a time value with a message.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class DebugLogEntry(@JvmField val time: Long, @JvmField val msg: String) {
    override fun toString(): String = "DebugLog(time=$time, msg=$msg)"
}
