/*
 * Immutable value describing one stroke on a flyover: its distance, end point, shot type, club and
 * lie.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.shots

import com.dramebex.hole19.ui.mybag.GolfClubViewModel
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie

/**
 * Only sequenceNumber and numStrokes have defaults, both 1, so every other field must be passed.
 */
data class HoleFlyoverStrokeViewModel(
    val sequenceNumber: Int = 1,
    val distance: Int,
    val endCoordinate: Coordinate,
    val type: ShotType,
    val holeClub: GolfClubViewModel,
    val lie: Lie?,
    val numStrokes: Int = 1,
    val accumulator: Int
)
