/*
 * Carries one shot's hole sequence, distance, club, and start and end coordinates as a Parcelable
 * value, so it can travel in Android bundles or intents.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import hole19.location.models.Coordinate
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShotTrackerSaveShotBundle(
    val holeSequence: Int,
    val distance: Distance,
    val club: ShotTrackerClub,
    val startLocation: Coordinate,
    val endLocation: Coordinate
) : Parcelable
