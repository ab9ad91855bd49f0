/*
 * Optional gt and lt bounds, each null when absent from input.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class ViewPort(
    @JvmField val gt: Int? = null,
    @JvmField val lt: Int? = null
)
