/*
 * Pairs a facility with its distance, which may be null.
 */
package com.dramebex.hole19.ui.facilities.models

import hole19.shared.domain.models.Distance

data class NearbyFacilityUi(
    val facility: FacilityUi,
    val distance: Distance?,
)
