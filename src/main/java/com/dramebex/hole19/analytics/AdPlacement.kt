package com.dramebex.hole19.analytics

/**
 * The id of the ad placement (slot) an ad event happened in, sent as "placement_id".
 */
data class AdPlacement(val key: String)
