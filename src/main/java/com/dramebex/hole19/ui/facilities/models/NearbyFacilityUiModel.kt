/*
 * Pairs a facility with a distance that may be null.
 */
package com.dramebex.hole19.ui.facilities.models

import com.dramebex.hole19.domain.rounds.models.Distance

data class NearbyFacilityUiModel(
    val facility: FacilityUi,
    val distance: Distance?
)
