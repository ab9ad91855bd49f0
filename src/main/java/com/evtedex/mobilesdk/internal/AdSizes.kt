/*
 * Serializable ad size lists for desktop, mobile and tablet, each entry an inner list of integers.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
data class AdSizes(
    @JvmField val desktop: List<List<Int>>,
    @JvmField val mobile: List<List<Int>>,
    @JvmField val tablet: List<List<Int>>,
)
