/*
 * Holds an optional integer prebid setting that kotlinx.serialization can encode and decode.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * When prebid is missing from the input, it defaults to null.
 */
@Serializable
internal data class Demand(
    @JvmField val prebid: Int? = null
)
