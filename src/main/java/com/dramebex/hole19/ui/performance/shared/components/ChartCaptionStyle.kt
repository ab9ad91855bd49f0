/*
 * Describes how a chart caption is drawn: as a solid line, a dashed line or a dot, each with its
 * own color.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.ui.graphics.Color

sealed class ChartCaptionStyle {
    abstract val color: Color

    data class Line(override val color: Color) : ChartCaptionStyle()
    data class DashedLine(override val color: Color) : ChartCaptionStyle()
    data class Dot(override val color: Color) : ChartCaptionStyle()
}
