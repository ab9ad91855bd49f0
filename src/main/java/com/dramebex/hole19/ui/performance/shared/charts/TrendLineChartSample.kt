/*
 * Draws a preview of TrendLineChart from nine fixed values, placed in a Column at full width, 45dp
 * high, on a white background, with no state or input.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hole19.design.compose.theme.colors

@Composable
fun TrendLineChartSample() {
  Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // Nine values spanning 13.3 to 14.2, passed on in list order.
    val strokesPlayedVsPar =
        listOf(
            14.2f,
            14.0f,
            13.8f,
            14.1f,
            13.6f,
            13.5f,
            13.7f,
            13.3f,
            13.9f,
        )
    // The last argument is positional after a named one, which Kotlin accepts only because
    // modifier is the second declared parameter.
    TrendLineChart(
        strokesPlayedVsPar,
        modifier = Modifier.fillMaxWidth().height(45.dp).background(colors.white),
        colors.statisticsScoring,
    )
  }
}
