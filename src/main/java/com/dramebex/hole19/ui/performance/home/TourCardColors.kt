package com.dramebex.hole19.ui.performance.home

import androidx.compose.ui.graphics.Color

/**
 * The two fixed colours of the tour card: its light background and the tooltip orange used for
 * its border, header and primary button.
 */
object TourCardColors {
    val containerBackground = Color(0xFFFEF7EF)
    val tooltip = Color(0xFFF3992A)
}
