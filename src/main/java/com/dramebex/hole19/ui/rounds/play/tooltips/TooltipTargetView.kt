/*
 * Describes a tooltip target that is anchored to a specific view.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips

import android.view.View

data class TooltipTargetView(
    val type: TutorialType,
    val target: View,
) : TooltipTarget {
    override fun isViewTarget(): Boolean = true
}
