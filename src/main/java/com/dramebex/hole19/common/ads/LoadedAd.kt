package com.dramebex.hole19.common.ads

/**
 * An ad unit together with the targeting it was requested with.
 */
data class LoadedAd(val unitId: String, val customTargeting: Map<String, String>?)
