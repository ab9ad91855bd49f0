/*
 * Holds two composable lambdas that draw DrivingAccuracyChart with 16 dp padding, one given sample
 * percentages and one given a null state.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.ui.performance.gamebreakdown.models.DrivingAccuracyChartDataUi

/**
 * The four sample shares add up to 100 (20 + 65 + 15 + 0), with nothing in the penalty area.
 */
internal val drivingAccuracyChartWithData: @Composable () -> Unit = {
    DrivingAccuracyChart(
        state = DrivingAccuracyChartDataUi(
            fairwaysHitPercentage = 20f,
            fairwaysMissedRightPercentage = 65f,
            fairwaysMissedLeftPercentage = 15f,
            penaltyAreaPercentage = 0f
        ),
        modifier = Modifier
            .padding(16.dp)
    )
}
/**
 * Passing null as the state makes the chart take its no-data path.
 */
internal val drivingAccuracyChartWithoutData: @Composable () -> Unit = {
    DrivingAccuracyChart(
        state = null,
        modifier = Modifier
            .padding(16.dp)
    )
}
