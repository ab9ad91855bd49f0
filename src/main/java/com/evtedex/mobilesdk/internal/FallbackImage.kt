/*
 * Banner UI state for a fallback image, hashed as fallbackId hash times 31 plus URL hash.
 */
package com.evtedex.mobilesdk.internal

internal data class FallbackImage(val imageUrl: String, val fallbackId: Int) : BannerAdUIState() {
    override fun hashCode(): Int = fallbackId.hashCode() * 31 + imageUrl.hashCode()

    override fun toString(): String = "Fallback(id=$fallbackId, imageUrl=$imageUrl)"

}
