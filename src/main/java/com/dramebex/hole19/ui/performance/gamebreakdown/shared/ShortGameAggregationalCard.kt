/*
 * Builds the up-and-down card for the game breakdown screen from the recovery state, following the
 * same flow as the putting card. Its benchmark metric is a percentage with no per-round subtitle.
 * The header figure is chosen by the area's high-handicap flag, and no header subtitle is passed.
 * The card's mode comes from StatisticsCardMode.fromState on the recovery state, and RecoveryChart
 * gets the same possibly null chart data.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.shared.charts.RecoveryChart
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.AggregationalMetrics
import com.dramebex.hole19.ui.performance.shared.components.FootnoteMetric
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.toPercentageString

@Composable
fun ShortGameAggregationalCard(
    data: ShortGameArea,
    isHighlighted: Boolean,
    showSubtitle: Boolean,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
    modifier: Modifier = Modifier,
    insight: StatisticsCardInsight? = null
) {
    // A null chartData leaves the comparison statistic, the last-round details and the header
    // figure all null.
    val chartData = data.recoveryState.data
    val comparisonStatistic = chartData?.comparisonStatistic
    val lastRoundDetails = chartData?.lastRoundDetails
    val cardMetrics = when {
        // When both sources are null the card gets no metrics. A benchmarkValue of exactly 0f
        // shows "-", and any other value goes through toPercentageString. Only this primary metric
        // is marked to blur under partial access.
        comparisonStatistic != null || lastRoundDetails != null -> AggregationalMetrics(
            primary = comparisonStatistic?.let { comparisonStatistic ->
                FootnoteMetric(
                    label = stringResource(R.string.performance_gameBreakdown_labelHcpBenchmark),
                    value = comparisonStatistic.benchmarkValue?.takeIf { it != 0f }
                        ?.toPercentageString() ?: "-",
                    labelIcon = comparisonStatistic.labelIcon(),
                    blurWhenPartialAccess = true,
                )
            },
            secondary = lastRoundDetails?.let {
                // The last-round value and subtitle each fall back to "-" when null. The subtitle
                // is resolved with the current resources.
                FootnoteMetric(
                    label = stringResource(R.string.performance_gameBreakdown_labelLastRound),
                    value = lastRoundDetails.value ?: "-",
                    subtitle = lastRoundDetails.subtitle?.asString(LocalResources.current) ?: "-"
                )
            }
        )

        else -> null
    }
    AggregationalCard(
        modifier = modifier,
        title = stringResource(R.string.performance_gameBreakdown_upAndDownRate_cardTitle),
        subtitle = gameBreakdownCardSubtitle(
            compact = showSubtitle,
            subtitleRes = R.string.performance_gameBreakdown_upAndDownRate_cardSubtitle
        ),
        headerTitle = if (data.isHighHandicap) {
            // When data.isHighHandicap is true, the header shows the formatted up-and-down figure.
            chartData?.upAndDownFormatted
        } else {
            // Otherwise the header shows the formatted scrambling figure. Either branch yields
            // null when chartData is null.
            chartData?.scramblingFormatted
        },
        metrics = cardMetrics,
        insight = insight,
        onUnlockPremium = onPremiumUnlockClick,
        mode = StatisticsCardMode.fromState(
            state = data.recoveryState,
            premiumMessage = UnlockPremiumMessage.UpAndDownRate
        ),
        chartContent = { RecoveryChart(chartData, isHighlighted = isHighlighted) }
    )
}
