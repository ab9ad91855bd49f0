/*
 * Describes one tooltip for a TutorialType: a view or point to highlight, its shape and padding,
 * title, text and an optional listener.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips

data class TooltipDataBundle(
    val type: TutorialType,
    val isTargetView: Boolean = true,
    val targetView: TooltipTargetView? = null,
    val targetPoint: TooltipTargetPoint? = null,
    val rectFullWidth: Boolean = false,
    val isCircleShape: Boolean = true,
    val padding: Int = 0,
    val contentTitle: String = "",
    val contentText: String = "",
    val eventsListener: TooltipsEventsListener? = null
)
