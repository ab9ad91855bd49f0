/*
 * Builds the greens-in-regulation card for the approach game area. It reads the GIR chart data
 * from the area's state, turns the benchmark and last-round figures into optional footnote
 * metrics, and passes them, a header and a chart to the shared AggregationalCard. The card's mode
 * comes from the same state, paired with the GIR premium message. Any missing value is shown as
 * "-".
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.shared.charts.GirChart
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.AggregationalMetrics
import com.dramebex.hole19.ui.performance.shared.components.FootnoteMetric
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.rounds.common.util.perRound
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace

@Composable
fun ApproachAggregationalCard(
    data: ApproachGameArea,
    animate: Boolean,
    compact: Boolean,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
    modifier: Modifier = Modifier,
    insight: StatisticsCardInsight? = null,
) {
    // chartData may be null, so every value derived from it below falls back to null or "-".
    val chartData = data.girState.data
    val comparisonStatistic = chartData?.comparisonStatistic
    val lastRoundDetails = chartData?.lastRoundDetails

    // Footnote metrics are only shown when there is a benchmark or a last round to show
    val metrics = if (comparisonStatistic == null && lastRoundDetails == null) {
        null
    } else {
        AggregationalMetrics(
            comparisonStatistic?.let { comparison ->
                // A zero benchmark is treated as missing
                val benchmarkValue = comparison.benchmarkValue?.takeIf { it != 0f }
                // Benchmark footnote: the value is the benchmark as a percentage, and the subtitle
                // fills the per-round formatter with perRound(100) of the same benchmark at one
                // decimal place.
                FootnoteMetric(
                    stringResource(R.string.performance_gameBreakdown_labelHcpBenchmark),
                    benchmarkValue?.toPercentageString() ?: "-",
                    stringResource(
                        R.string.performance_gameBreakdown_perRoundFormatter,
                        benchmarkValue?.perRound(100)?.withOneDecimalPlace() ?: "-",
                    ),
                    comparison.labelIcon(),
                    true,
                )
            },
            lastRoundDetails?.let { details ->
                FootnoteMetric(
                    stringResource(R.string.performance_gameBreakdown_labelLastRound),
                    details.value ?: "-",
                    details.subtitle?.asString(LocalResources.current) ?: "-",
                )
            },
        )
    }

    // The header title uses the preformatted hits text, while the header subtitle applies the same
    // perRound(100) formatting to the raw hits.
    AggregationalCard(
        title = stringResource(R.string.performance_gameBreakdown_girRate_cardTitle),
        subtitle = gameBreakdownCardSubtitle(
            compact = compact,
            subtitleRes = R.string.performance_gameBreakdown_girRate_cardSubtitle,
        ),
        headerTitle = chartData?.hitsFormatted,
        headerSubtitle = stringResource(
            R.string.performance_gameBreakdown_perRoundFormatter,
            chartData?.hits?.perRound(100)?.withOneDecimalPlace() ?: "-",
        ),
        mode = StatisticsCardMode.fromState(
            state = data.girState,
            premiumMessage = UnlockPremiumMessage.GirRate,
        ),
        metrics = metrics,
        insight = insight,
        onUnlockPremium = onPremiumUnlockClick,
        modifier = modifier,
    ) {
        // The chart is centred horizontally in the card content and receives the same
        // possibly-null chart data and the animate flag.
        GirChart(
            chartData,
            Modifier.align(Alignment.CenterHorizontally),
            138.dp,
            animate,
        )
    }
}
