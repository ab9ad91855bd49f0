package com.dramebex.hole19.ui.performance.shared.charts

/**
 * A candidate position for placing the tooltip card.
 *
 * @property arrowSide Which side of the card the arrow points from
 * @property cardX Horizontal position of the card
 * @property cardY Vertical position of the card
 * @property arrowCenterXPx Horizontal center of the arrow in pixels
 * @property arrowCenterYPx Vertical center of the arrow in pixels
 * @property alignmentPenalty Penalty for the card's alignment
 * @property clampPenalty Penalty for clamping the card's position
 */
data class PlacementCandidate(
    val arrowSide: ArrowSide,
    val cardX: Float,
    val cardY: Float,
    val arrowCenterXPx: Float,
    val arrowCenterYPx: Float,
    val alignmentPenalty: Float,
    val clampPenalty: Float,
)
