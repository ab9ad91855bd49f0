/*
 * Builds two sample dispersion charts as composable lambdas stored in fields. Each lambda
 * assembles a DispersionChartDataUi, pairs it with x- and y-axis settings, and passes them to
 * DispersionChart with a full-width, 16 dp padded modifier and a selection callback that ignores
 * every change. One lambda shows a populated chart and the other an empty one.
 */
package com.dramebex.hole19.ui.performance.shared.charts.dispersion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.clubs.details.DispersionChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.Lie

/**
 * Sample dispersion chart contents, held as singleton composable lambdas.
 */
internal object ComposableSingletons {

    internal object DispersionChartKt {

        /**
         * Thirteen points: ten Fairway shots with first Distance 97 to 110 and second -3 to 3,
         * plus Penalty, Rough and Sand outliers whose second Distance runs from -18 to 15. The x
         * range -20..20 encloses every second value, and the y range 51..155 encloses every first
         * value (90 to 115).
         */
        @JvmField
        val lambda_834342005: @Composable () -> Unit = {
            val dispersionChartDataUi = DispersionChartDataUi(
                points = listOf(
                    DispersionChartDataUi.Point(Distance(105f), Distance(-2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(101f), Distance(1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(108f), Distance(-1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(99f), Distance(2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(103f), Distance(0f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(106f), Distance(3f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(100f), Distance(-3f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(104f), Distance(0f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(97f), Distance(-1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(110f), Distance(2f), Lie.Fairway),
                    // Additional points with different lies and outliers
                    DispersionChartDataUi.Point(Distance(90f), Distance(-18f), Lie.Penalty),
                    DispersionChartDataUi.Point(Distance(105f), Distance(15f), Lie.Rough),
                    DispersionChartDataUi.Point(Distance(115f), Distance(-12f), Lie.Sand)
                )
            )

            DispersionChart(
                data = dispersionChartDataUi,
                xAxis = DispersionChartXAxis(-20f, 20f, 4),
                yAxis = ChartYAxis(51f, 155f, 4, ChartYLabelsFormatter.Value),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onSelectionChange = {}
            )
        }

        /**
         * Pairs empty data with DispersionChartXAxis.empty() but keeps the same y axis as the
         * populated sample, so only the data and x axis differ between the two.
         */
        @JvmField
        val lambda_1946983336: @Composable () -> Unit = {
            // Empty data with typical club distance axis
            val chartData = DispersionChartDataUi()

            DispersionChart(
                data = chartData,
                xAxis = DispersionChartXAxis.Companion.empty(),
                yAxis = ChartYAxis(51f, 155f, 4, ChartYLabelsFormatter.Value),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onSelectionChange = { }
            )
        }
    }
}
