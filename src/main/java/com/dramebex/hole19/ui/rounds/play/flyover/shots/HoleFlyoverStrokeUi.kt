/*
 * Immutable data for one tracked stroke, combining its position, distance, club, lie and stroke
 * counts.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.shots

import com.dramebex.hole19.ui.mybag.GolfClubUi
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie

/**
 * When omitted, sequenceNumber and numStrokes default to 1, and lie may be null.
 */
data class HoleFlyoverStrokeUi(
    val sequenceNumber : Int = 1,
    val distance : Int,
    val endCoordinate : Coordinate,
    val type : ShotType,
    val holeClub : GolfClubUi,
    val lie : OldLie?,
    val numStrokes : Int = 1,
    val accumulator : Int
)
