/*
 * Describes an image by its URL and two corner coordinates.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.domain

import hole19.location.models.Coordinate

/**
 * Only the left-side corners are stored, bottom and top; every field has a default.
 */
data class ImageData(
    val url: String = "",
    val bottomLeftCoordinate: Coordinate = Coordinate(),
    val topLeftCoordinate: Coordinate = Coordinate()
)
