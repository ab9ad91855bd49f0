/*
 * Holds the display data for one hole's flyover: the green's front, centre and back points, the
 * tee's position and details, the images, and an optional dogleg point.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.domain

import hole19.location.models.Coordinate

/**
 * Every field has a default, so it can be built with no arguments; greenImage defaults to an
 * ImageData rather than null, while dogleg defaults to null.
 */
data class FlyoverHoleUi(
    val sequence: Int = 0,
    val greenBack: Coordinate = Coordinate(),
    val greenCenter: Coordinate = Coordinate(),
    val greenFront: Coordinate = Coordinate(),
    val greenImage: ImageData? = ImageData(),
    val overviewImage: ImageData = ImageData(),
    val dogleg: Coordinate? = null,
    val tee: Coordinate = Coordinate(),
    val teeDistance: Int = 0,
    val teeColor: Int? = 0,
    val teeName: String = "",
    val isHiRes: Boolean = false
)
