/*
 * Immutable value carrying one hole's flyover view data: three green points, tee position and
 * distance, an optional dogleg, and images.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.domain

import hole19.location.models.Coordinate

/**
 * All fields have defaults, so FlyoverHoleUiModel() builds an empty hole.
 */
data class FlyoverHoleUiModel(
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
