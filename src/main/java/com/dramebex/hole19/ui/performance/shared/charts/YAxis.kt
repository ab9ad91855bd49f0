package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.unit.dp

/**
 * One fixed gap, shared by every chart, between the y-axis labels and the plot.
 */
object YAxis {
    val spacerWidth = 15.dp
}
