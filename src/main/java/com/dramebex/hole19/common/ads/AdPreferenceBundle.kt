/*
 * Groups three ad preference flags; nothing here keeps them mutually exclusive.
 */
package com.dramebex.hole19.common.ads

data class AdPreferenceBundle(
    val isTargetedAds: Boolean,
    val isGenericAds: Boolean,
    val isAdsDisabled: Boolean
)
