package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class KeyValue(val key: String, val value: String) {
    /**
     * Empty companion, so extensions can be called as KeyValue.name.
     */
    companion object
}
