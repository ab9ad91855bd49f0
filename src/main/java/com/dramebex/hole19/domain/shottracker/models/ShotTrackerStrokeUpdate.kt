/*
 * Holds one stroke's hole sequence, start and end coordinates and club, with an optional lie.
 */
package com.dramebex.hole19.domain.shottracker.models

import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLie
import hole19.location.models.Coordinate

/**
 * Lie defaults to null, so callers may leave it out.
 */
data class ShotTrackerStrokeUpdate(
    val holeSequence: Int,
    val startLocation: Coordinate,
    val endLocation: Coordinate,
    val club: ShotTrackerClub,
    val lie: ShotTrackerLie? = null
)
