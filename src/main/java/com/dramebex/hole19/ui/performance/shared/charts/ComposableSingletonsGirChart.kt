/*
 * Holds two composable lambdas that draw GirChart with 16 dp padding, one given sample data and
 * one given a null state.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.ui.performance.gamebreakdown.models.GIRChartDataUi

/**
 * The hit and missed shares add up to 100 (56.3 + 43.7).
 */
internal val girChartWithData: @Composable () -> Unit = {
    GirChart(
        state = GIRChartDataUi(
            greenHitPercentage = 56.3f,
            greenMissedPercentage = 43.7f
        ),
        modifier = Modifier
            .padding(16.dp)
    )
}
/**
 * A null state sends the chart down its empty case.
 */
internal val girChartWithoutData: @Composable () -> Unit = {
    GirChart(
        state = null,
        modifier = Modifier
            .padding(16.dp)
    )
}
