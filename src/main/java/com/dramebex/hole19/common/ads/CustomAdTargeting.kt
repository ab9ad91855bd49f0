/*
 * Carries optional ad-targeting values: one nullable facility id, null by default.
 */
package com.dramebex.hole19.common.ads

data class CustomAdTargeting(
    val facilityId: String? = null,
)
