/*
 * Holds everything needed to share one tracked shot: the course and hole details, the date, the
 * club, the distance, the start and end coordinates, the hole image and the flyover data.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share

import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUiModel
import com.dramebex.hole19.ui.rounds.play.flyover.domain.ImageData
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub

import hole19.location.models.Coordinate

data class ShareTrackedShotUiModel(
    val coursePublicId: String,
    val courseName: String,
    val date: String,
    val holeSequence: Int,
    val holePar: Int,
    val distance: Distance,
    val club: ShotTrackerClub,
    val startLocation: Coordinate,
    val endLocation: Coordinate,
    val holeImage: ImageData,
    val flyoverHole: FlyoverHoleUiModel
)
