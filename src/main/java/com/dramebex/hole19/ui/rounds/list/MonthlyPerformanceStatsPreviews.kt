/*
 * Renders MonthlyPerformanceStats in the Compose preview pane twice: once with all four stats
 * filled and once with every stat null, so both states can be checked without running the app.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MonthlyPerformanceStatsPreview() {
    MonthlyPerformanceStats(
        stats = RoundsMonthlyStatsUi(
            drivingAccuracy = 82.5f,
            greenInReg = 68.0f,
            scrambling = 55.0f,
            puttingAverage = 31.2f,
        ),
    )
}

@Preview
@Composable
private fun MonthlyPerformanceStatsEmptyPreview() {
    // Passes null for every stat to show how the same composable handles the empty case.
    MonthlyPerformanceStats(
        stats = RoundsMonthlyStatsUi(
            drivingAccuracy = null,
            greenInReg = null,
            scrambling = null,
            puttingAverage = null,
        ),
    )
}
