/*
 * Bundles minimum and maximum X and Y bounds for a card into one immutable value.
 */
package com.dramebex.hole19.ui.performance.shared.charts

internal data class CardBounds(
    val minCardX: Float,
    val maxCardX: Float,
    val minCardY: Float,
    val maxCardY: Float,
)
