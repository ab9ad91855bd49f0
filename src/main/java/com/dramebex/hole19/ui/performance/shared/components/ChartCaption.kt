/*
 * Pairs a swatch style with the text shown beside it.
 */
package com.dramebex.hole19.ui.performance.shared.components

data class ChartCaption(
    val style: ChartCaptionStyle,
    val label: String
)
