/*
 * Bundles a stroke's club, nullable lie and distance into one immutable value that compares field
 * by field.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLie

data class EditShotTrackerStrokeData(
    val club: ShotTrackerClub?,
    val lie: ShotTrackerLie?,
    val distance: Distance
)
