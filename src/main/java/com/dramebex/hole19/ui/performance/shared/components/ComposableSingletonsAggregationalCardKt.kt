/*
 * Keeps three composable lambdas as fields of one object, so each is built once and the same
 * instance is handed out on every use. lambda1055789507 draws an AggregationalCard titled "Driver"
 * and passes lambda1875313725 as the card's column content. lambda1875313725 builds a fixed
 * ten-point dispersion dataset and draws it with ClubsDispersionChart. lambda1050521978 is
 * separate and renders a two-metric AggregationalCardFootnote. All text, numbers and colors are
 * hard-coded literals, so nothing here reads outside state.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.clubs.details.DispersionChartDataUi
import com.dramebex.hole19.ui.performance.clubs.details.charts.ClubsDispersionChart
import hole19.design.compose.theme.colors
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.Lie

internal object ComposableSingletonsAggregationalCardKt {
    /**
     * Reads lambda1875313725 only when this lambda runs, not while the object is being
     * initialized, so that field being declared later does not leave content null. Each of the
     * three captions pairs a theme color with a dot style and a label, and isLoading is false.
     */
    val lambda1055789507: @Composable () -> Unit = {
        AggregationalCard(
            title = "Driver",
            captions =
                listOf(
                    ChartCaption(
                        style = ChartCaptionStyle.Dot(color = colors.statisticsDrivingAccuracy),
                        label = "Hit",
                    ),
                    ChartCaption(
                        style = ChartCaptionStyle.Dot(color = colors.greySolid4),
                        label = "Other",
                    ),
                    ChartCaption(
                        style = ChartCaptionStyle.Dot(color = colors.dangerSolid1),
                        label = "Penalty",
                    ),
                ),
            isLoading = false,
            content = lambda1875313725,
        )
    }

    /**
     * The ColumnScope receiver lets this lambda serve as AggregationalCard content. The ten points
     * span distances 230 to 290 and deviations from -60 to 55. Their lies split into five Fairway,
     * two Sand, two Penalty and one PineStraw; for example, the point at 290 with 55 is on
     * Penalty. Distance is built from an Int for distance and a Float for deviation. onEvent is an
     * empty lambda, so any event the chart emits is dropped.
     */
    val lambda1875313725: @Composable ColumnScope.() -> Unit = {
        val data =
            DispersionChartDataUi(
                points =
                    listOf(
                        DispersionChartDataUi.Point(
                            distance = Distance(260),
                            deviation = Distance(-45f),
                            lie = Lie.PineStraw,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(275),
                            deviation = Distance(12f),
                            lie = Lie.Fairway,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(240),
                            deviation = Distance(-20f),
                            lie = Lie.Fairway,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(290),
                            deviation = Distance(55f),
                            lie = Lie.Penalty,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(255),
                            deviation = Distance(8f),
                            lie = Lie.Fairway,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(230),
                            deviation = Distance(-60f),
                            lie = Lie.Sand,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(285),
                            deviation = Distance(30f),
                            lie = Lie.Fairway,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(270),
                            deviation = Distance(-5f),
                            lie = Lie.Fairway,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(245),
                            deviation = Distance(40f),
                            lie = Lie.Sand,
                        ),
                        DispersionChartDataUi.Point(
                            distance = Distance(265),
                            deviation = Distance(-35f),
                            lie = Lie.Penalty,
                        ),
                    ),
            )
        ClubsDispersionChart(
            data = data,
            onEvent = {},
        )
    }

    /**
     * Only metric1 carries an icon, a drawable at 13 px with 4 px padding; metric2 omits it and
     * takes whatever default FootnoteMetric declares. Every value arrives as a preformatted string
     * such as "67.2%".
     */
    val lambda1050521978: @Composable () -> Unit = {
        AggregationalCardFootnote(
            metric1 =
                FootnoteMetric(
                    title = "HCP Benchmark",
                    mainValue = "67.2%",
                    subtitle = "8.8 per round",
                    icon =
                        FootnoteMetric.Icon(
                            iconRes = R.drawable.ic_ds19_stats_positive,
                            sizePx = 13,
                            padPx = 4,
                        ),
                ),
            metric2 =
                FootnoteMetric(
                    title = "Last Round",
                    mainValue = "50%",
                    subtitle = "2/4 Fairways Hit",
                ),
        )
    }
}
