/*
 * Holds a view point with its label, meter distance, label size and a flag for right-side
 * placement.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import hole19.location.models.ViewPoint

data class HazardMarkerLayoutCandidate(
    val viewPoint: ViewPoint,
    val label: String,
    val distanceInMeters: Int,
    val labelWidth: Float,
    val labelHeight: Float,
    val isLabelOnRightSide: Boolean,
)
