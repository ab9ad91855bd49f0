/*
 * Holds one composable lambda that draws PuttingChart from fixed averages, a single value and 15
 * dp of padding.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingAverages
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingChartDataUi

internal object `ComposableSingletons$PuttingChartKt` {

    /**
     * PuttingAverages and PuttingChartDataUi take positional arguments here, so the order of 2.0,
     * 32.3 and 3.5 must match their constructors.
     */
    internal val `lambda$-1052720785`: @Composable () -> Unit = {
        PuttingChart(
            chartData = PuttingChartDataUi(
                PuttingAverages(2.0f, 32.3f),
                3.5f
            ),
            modifier = Modifier.padding(15.dp)
        )
    }
}
