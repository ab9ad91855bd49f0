/*
 * A Parcelable golf club used by the shot tracker. Its abbreviation is never empty after
 * construction unless the name is also empty.
 */
package com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation

import android.os.Parcelable
import hole19.sharedLegacy.domain.models.club.GolfClubType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShotTrackerClub(
    val id: Int,
    val name: String,
    var abbreviation: String,
    val clubType: GolfClubType,
    val active: Boolean
) : Parcelable {
    /**
     * For example, a club named Driver with an empty abbreviation ends up with Driver as its
     * abbreviation.
     */
    init {
        // Fall back to the full name when no abbreviation is set
        if (abbreviation.isEmpty()) {
            abbreviation = name
        }
    }
}
