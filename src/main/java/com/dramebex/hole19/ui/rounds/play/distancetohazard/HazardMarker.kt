/*
 * Holds a view point, its label text and a RectF for the label area.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import android.graphics.RectF
import hole19.location.models.ViewPoint

data class HazardMarker(
    val viewPoint: ViewPoint,
    val label: String,
    val labelRect: RectF,
)
