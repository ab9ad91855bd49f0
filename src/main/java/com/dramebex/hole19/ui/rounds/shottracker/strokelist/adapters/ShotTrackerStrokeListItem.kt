/*
 * Holds one stroke row's data. Club and lie can change after creation, and as a data class its
 * equality covers all four properties.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

import com.dramebex.hole19.domain.rounds.models.Distance

import hole19.sharedLegacy.GenericAdapterItem

data class ShotTrackerStrokeListItem(
    val localId: String,
    val distance: Distance,
    var club: String,
    var lie: String? = null,
) : ShotTrackerStrokeAdapterItem(), GenericAdapterItem {

    fun hasLie(): Boolean = lie.isNullOrEmpty().not()

}
