/*
 * A serializable string key/value pair whose @JvmField properties appear to Java as plain fields.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class KeyValue(@JvmField val key: String, @JvmField val value: String) {
    companion object
}
