/*
 * Carries what is needed to share one tracked shot: the course and hole details, the shot's
 * distance and club, its start and end coordinates, and the hole's image and flyover data.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share

import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.domain.ImageData
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.GolfClubUi
import hole19.location.models.Coordinate
import hole19.shared.domain.models.Distance

data class ShareTrackedShotUi(
    val coursePublicId: String,
    val courseName: String,
    val date: String,
    val holeSequence: Int,
    val holePar: Int,
    val distance: Distance,
    val club: GolfClubUi,
    val startLocation: Coordinate,
    val endLocation: Coordinate,
    val holeImage: ImageData,
    val flyoverHole: FlyoverHoleUi
)
