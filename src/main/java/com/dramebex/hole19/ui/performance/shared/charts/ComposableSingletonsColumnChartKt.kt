/*
 * Holds eight fixed ColumnChart setups. Each is created once as a stored composable lambda that
 * reads a theme colour, builds ColumnChartDataUi entries and a ColumnChartYAxis, and passes them
 * to ColumnChart. The setups differ a few inputs at a time: full titles, sparse titles, one column
 * with and without animation, a negative value on a dashed axis, percent and decimal values with
 * subtitle resources, and all-null values. The lambdas share no state, and each call rebuilds its
 * own lists.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ColumnStyle
import com.dramebex.hole19.ui.performance.shared.models.YAxisLineStyle
import hole19.design.compose.theme.colors

/**
 * The object initialises each property once, on first access, and the same lambda instance is
 * returned after that.
 */
internal object `ComposableSingletons$ColumnChartKt` {
    /**
     * composableLambdaInstance gets the group key (the number also used in the property name) and
     * false for its tracked flag, and the block runs whenever the lambda is invoked with a
     * Composer.
     */
    internal val `lambda$1002242528`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1002242528,
        false,
        @Composable {
            // The colour is read once and shared by all ten entries, so every column uses the same
            // colour.
            val statisticsClub = colors
                .statisticsClub
            // Ten entries titled 180 to 270 in steps of 10, with values from 1f to 20f; the
            // largest equals the 20f bound given to the axis below.
            val data = listOf(
                ColumnChartDataUi(
                    value = 10f,
                    title = "180",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 15f,
                    title = "190",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 10f,
                    title = "200",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 2f,
                    title = "210",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 5f,
                    title = "220",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 1f,
                    title = "230",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 20f,
                    title = "240",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 20f,
                    title = "250",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 10f,
                    title = "260",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 5f,
                    title = "270",
                    color = statisticsClub,
                ),
            )
            // Ticks 0 to 20 in steps of 5, and the floats 20f and 0f equal the top and bottom
            // ticks, so every value above lies between them.
            val yAxis = ColumnChartYAxis(
                listOf(
                    0,
                    5,
                    10,
                    15,
                    20,
                ),
                20f,
                0f,
            )
            // Bar style, and animated is not passed, so its default applies.
            ColumnChart(data, yAxis, Modifier.padding(15.dp), ColumnStyle.Bar)
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$_702688200`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -702688200,
        false,
        @Composable {
            val statisticsClub = colors
                .statisticsClub
            // Same values as the first set minus the 1f entry titled "230". Only "180", "220" and
            // "270" carry titles, so six of the nine columns are untitled.
            val data = listOf(
                ColumnChartDataUi(
                    value = 10f,
                    title = "180",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 15f,
                    title = null,
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 10f,
                    title = null,
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 2f,
                    title = null,
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 5f,
                    title = "220",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 20f,
                    title = null,
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 20f,
                    title = null,
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 10f,
                    title = null,
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 5f,
                    title = "270",
                    color = statisticsClub,
                ),
            )
            val yAxis = ColumnChartYAxis(
                listOf(
                    0,
                    5,
                    10,
                    15,
                    20,
                ),
                20f,
                0f,
            )
            // animated = false turns animation off, while the axis and style match the first
            // chart.
            ColumnChart(data, yAxis, Modifier.padding(15.dp), ColumnStyle.Bar, animated = false)
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$_1730236345`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1730236345,
        false,
        @Composable {
            val statisticsClub = colors
                .statisticsClub
            // The list holds a single entry, value 10f titled "180", and the next lambda repeats
            // it.
            val data = listOf(
                ColumnChartDataUi(
                    value = 10f,
                    title = "180",
                    color = statisticsClub,
                ),
            )
            val yAxis = ColumnChartYAxis(
                listOf(
                    0,
                    5,
                    10,
                    15,
                    20,
                ),
                20f,
                0f,
            )
            // The next lambda has the same data and call but omits animated, so the two differ
            // only in that flag.
            ColumnChart(data, yAxis, Modifier.padding(15.dp), ColumnStyle.Bar, animated = false)
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$882640135`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        882640135,
        false,
        @Composable {
            val statisticsClub = colors
                .statisticsClub
            val data = listOf(
                ColumnChartDataUi(
                    value = 10f,
                    title = "180",
                    color = statisticsClub,
                ),
            )
            val yAxis = ColumnChartYAxis(
                listOf(
                    0,
                    5,
                    10,
                    15,
                    20,
                ),
                20f,
                0f,
            )
            ColumnChart(data, yAxis, Modifier.padding(15.dp), ColumnStyle.Bar)
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$868389990`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        868389990,
        false,
        @Composable {
            val statisticsClub = colors
                .statisticsClub
            // -3f is below the zero tick and 15f is above it, so one column is negative and one is
            // positive.
            val data = listOf(
                ColumnChartDataUi(
                    value = -3f,
                    title = "180",
                    color = statisticsClub,
                ),
                ColumnChartDataUi(
                    value = 15f,
                    title = "190",
                    color = statisticsClub,
                ),
            )
            // Ticks start at -5 here, and the floats 20f and -5f again equal the end ticks, so -3f
            // sits 2 units above the lower bound.
            val yAxis = ColumnChartYAxis(
                listOf(
                    -5,
                    0,
                    5,
                    10,
                    15,
                    20,
                ),
                20f,
                -5f,
            )
            // The fifth argument is a YAxisLineStyle passed by position, so the line style becomes
            // dashed while animation stays at its default.
            ColumnChart(data, yAxis, Modifier.padding(15.dp), ColumnStyle.Bar, YAxisLineStyle.Dashed)
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$1063781647`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1063781647,
        false,
        @Composable {
            val recovery = colors
                .statisticsRecovery
            // Each title is its value written as a percent (100f becomes "100%"), and each
            // subtitle comes from a string resource.
            val data = listOf(
                ColumnChartDataUi(
                    value = 100f,
                    title = "100%",
                    color = recovery,
                    subTitleResId = R.string.round_upAndDown,
                ),
                ColumnChartDataUi(
                    value = 42f,
                    title = "42%",
                    color = recovery,
                    subTitleResId = R.string.round_scrambling,
                ),
                ColumnChartDataUi(
                    value = 6f,
                    title = "6%",
                    color = recovery,
                    subTitleResId = R.string.round_sandSaves,
                ),
            )
            // Ticks stop at 75 while the upper float is 100f, so the 100f column reaches a bound
            // that has no tick of its own.
            val yAxis = ColumnChartYAxis(
                listOf(
                    0,
                    25,
                    50,
                    75,
                ),
                100f,
                0f,
            )
            // No ColumnStyle is given, so the chart's default style applies, with 16.dp padding
            // instead of 15.dp.
            ColumnChart(data, yAxis, Modifier.padding(16.dp))
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$1592147248`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1592147248,
        false,
        @Composable {
            val putting = colors
                .statisticsPutting
            // Fractional values are titled to one decimal place (3.5f becomes "3.5").
            val data = listOf(
                ColumnChartDataUi(
                    value = 2f,
                    title = "2.0",
                    color = putting,
                    subTitleResId = R.string.golf_hole,
                ),
                ColumnChartDataUi(
                    value = 3.5f,
                    title = "3.5",
                    color = putting,
                    subTitleResId = R.string.golf_girAbbreviation,
                ),
            )
            // The bottom bound is 1f rather than 0f, and the top bound 3.5f lies above the last
            // tick, 3, exactly matching the larger value.
            val yAxis = ColumnChartYAxis(
                listOf(
                    1,
                    2,
                    3,
                ),
                3.5f,
                1f,
            )
            ColumnChart(data, yAxis, Modifier.padding(16.dp))
        },
    ) as Function2<Composer, Int, Unit>
    internal val `lambda$_1368045520`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1368045520,
        false,
        @Composable {
            val recovery = colors
                .statisticsRecovery
            // Every value and title is null while colour and subtitle stay set.
            val data = listOf(
                ColumnChartDataUi(
                    value = null,
                    title = null,
                    color = recovery,
                    subTitleResId = R.string.round_upAndDown,
                ),
                ColumnChartDataUi(
                    value = null,
                    title = null,
                    color = recovery,
                    subTitleResId = R.string.round_scrambling,
                ),
                ColumnChartDataUi(
                    value = null,
                    title = null,
                    color = recovery,
                    subTitleResId = R.string.round_sandSaves,
                ),
            )
            // These are the same ticks as the percent axis, listed in descending order from 75 to
            // 0, with the same 100f and 0f floats.
            val yAxis = ColumnChartYAxis(
                listOf(
                    75,
                    50,
                    25,
                    0,
                ),
                100f,
                0f,
            )
            // The call matches the percent chart, so only the null data and the tick order differ.
            ColumnChart(data, yAxis, Modifier.padding(16.dp))
        },
    ) as Function2<Composer, Int, Unit>
}
