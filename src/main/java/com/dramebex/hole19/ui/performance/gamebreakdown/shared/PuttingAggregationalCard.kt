/*
 * Builds the putting card for the game breakdown screen. It reads the optional chart data from the
 * putting state, turns the comparison statistic and the last-round details into footnote metrics,
 * and hands them to AggregationalCard with the average-putts header. The card's mode comes from
 * StatisticsCardMode.fromState on that same state, and the chart lambda gets the same chart data,
 * which may be null.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.shared.charts.PuttingChart
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.AggregationalMetrics
import com.dramebex.hole19.ui.performance.shared.components.FootnoteMetric
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.withOneDecimalPlace

@Composable
fun PuttingAggregationalCard(
    data: PuttingGameArea,
    isHighlighted: Boolean,
    showSubtitle: Boolean,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
    modifier: Modifier = Modifier,
    insight: StatisticsCardInsight? = null
) {
    // chartData is null when the state holds no data. Every value derived below then falls back to
    // null or "-".
    val chartData = data.puttingState.data
    val comparisonStatistic = chartData?.comparisonStatistic
    val lastRoundDetails = chartData?.lastRoundDetails
    val cardMetrics = when {
        // Metrics are built when at least one source exists, and the missing one stays null inside
        // AggregationalMetrics. A benchmark of exactly 0f shows "-" instead of a number, so
        // benchmarkValue 0f gives "-" while any other value gets one decimal place. The adjusted
        // benchmark follows the same rule inside the per-round subtitle.
        comparisonStatistic != null || lastRoundDetails != null -> AggregationalMetrics(
            primary = comparisonStatistic?.let { comparisonStatistic ->
                FootnoteMetric(
                    label = stringResource(R.string.performance_gameBreakdown_labelHcpBenchmark),
                    value = comparisonStatistic.benchmarkValue?.takeIf { it != 0f }
                        ?.withOneDecimalPlace() ?: "-",
                    subtitle = stringResource(
                        R.string.performance_gameBreakdown_perRoundFormatter,
                        comparisonStatistic.adjustedBenchmark?.takeIf { it != 0f }
                            ?.withOneDecimalPlace() ?: "-"
                    ),
                    labelIcon = comparisonStatistic.labelIcon(),
                    blurWhenPartialAccess = true,
                )
            },
            secondary = lastRoundDetails?.let {
                // The last-round subtitle becomes text through LocalResources.current. A null
                // value or subtitle shows as "-", so the footnote always has both lines.
                FootnoteMetric(
                    label = stringResource(R.string.performance_gameBreakdown_labelLastRound),
                    value = lastRoundDetails.value ?: "-",
                    subtitle = lastRoundDetails.subtitle?.asString(LocalResources.current) ?: "-"
                )
            }
        )

        else -> null
    }
    // headerTitle passes null through when there is no chart data. The header subtitle instead
    // always shows the per-round text, with "-" in place of the missing figure.
    AggregationalCard(
        modifier = modifier,
        title = stringResource(R.string.performance_gameBreakdown_averagePutting_cardTitle),
        subtitle = gameBreakdownCardSubtitle(
            compact = showSubtitle,
            subtitleRes = R.string.performance_gameBreakdown_averagePutting_cardSubtitle
        ),
        headerTitle = chartData?.avgNumberOfPuttsFormatted,
        headerSubtitle = stringResource(
            R.string.performance_gameBreakdown_perRoundFormatter,
            chartData?.avgNumberOfPuttsPerRoundFormatted ?: "-"
        ),
        metrics = cardMetrics,
        insight = insight,
        onUnlockPremium = onPremiumUnlockClick,
        mode = StatisticsCardMode.fromState(
            state = data.puttingState,
            premiumMessage = UnlockPremiumMessage.AveragePutting
        ),
        chartContent = { PuttingChart(chartData, isHighlighted = isHighlighted) }
    )
}
