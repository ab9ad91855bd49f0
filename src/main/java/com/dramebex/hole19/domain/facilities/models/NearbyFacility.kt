package com.dramebex.hole19.domain.facilities.models

import hole19.shared.domain.models.Distance

/**
 * A facility paired with its distance.
 */
data class NearbyFacility(
    val facility: Facility,
    val distance: Distance?,
)
