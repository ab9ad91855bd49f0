/*
 * Describes a tooltip target as a fixed screen point with a radius, not tied to a view.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips

import android.graphics.Point

data class TooltipTargetPoint(
    val type: TutorialType,
    val target: Point,
    val radius: Int,
) : TooltipTarget {
    override fun isViewTarget(): Boolean = false
}
