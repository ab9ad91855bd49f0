/*
 * Parcelable screen model of one tracked shot; lie and putt count default to null when absent.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.os.Parcelable

import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.GolfClubUi

import hole19.location.models.Coordinate
import hole19.shared.domain.models.Distance

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackedShotUi(
    val shotId: String,
    val distance: Distance,
    val club: GolfClubUi,
    val startLocation: Coordinate,
    val endLocation: Coordinate,
    val lie: ShotTrackerLie? = null,
    val numberOfPutts: Int? = null
) : Parcelable {
    /**
     * Any non-null putt count, even zero, marks the shot as a putt; lie is ignored.
     */
    fun isPutt(): Boolean {
        return numberOfPutts != null
    }
}
