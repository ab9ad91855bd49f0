/*
 * Builds the fairways-hit card for the game breakdown from a TeeShotsGameArea's driving accuracy
 * data, using the shared AggregationalCard. The header shows the target and its per-fairway form.
 * The footnotes pair a handicap benchmark with last-round details, and the body holds a
 * DrivingAccuracyChart. Missing values show a dash.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.TeeShotsGameArea
import com.dramebex.hole19.ui.performance.shared.charts.DrivingAccuracyChart
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.AggregationalMetrics
import com.dramebex.hole19.ui.performance.shared.components.FootnoteMetric
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.rounds.common.util.perFairway
import com.dramebex.hole19.uilegacy.premium.PremiumTier

import hole19.core.extensions.toPercentageString

/**
 * The area, its state and its data may each be null. Every read goes through safe calls, so a null
 * area still builds the card with dashes.
 */
@Composable
internal fun TeeShotsAggregationalCard(
  area: TeeShotsGameArea?,
  showDetails: Boolean,
  showSubtitle: Boolean,
  onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
  modifier: Modifier = Modifier,
  insight: StatisticsCardInsight? = null,
) {
  val chartData = area?.drivingAccuracyState?.data
  val comparison = chartData?.comparisonStatistic
  val lastRound = chartData?.lastRoundDetails
  // This one dash fills every text slot whose value is missing.
  val fallbackValue = "-"

  AggregationalCard(
    title = stringResource(R.string.performance_gameBreakdown_fairwaysHitRate_cardTitle),
    subtitle = gameBreakdownCardSubtitle(showSubtitle, R.string.performance_fairwaysHit),
    headerTitle = chartData?.targetFormatted,
    headerSubtitle = stringResource(
      R.string.performance_gameBreakdown_perRoundFormatter,
      chartData?.target?.perFairway() ?: fallbackValue,
    ),
    mode = StatisticsCardMode.fromState(area?.drivingAccuracyState, UnlockPremiumMessage.FairwaysHitRate),
    metrics = when {
      // The footnote row is dropped only when both sources are absent. If just one exists, the
      // other slot is null.
      comparison == null && lastRound == null -> null
      else -> AggregationalMetrics(
        primary = comparison?.let {
          // A benchmark of exactly 0f counts as missing, so both the value and the per-round
          // subtitle show the dash instead of a zero.
          FootnoteMetric(
            label = stringResource(R.string.performance_gameBreakdown_labelHcpBenchmark),
            value = it.benchmarkValue?.takeIf { benchmarkValue -> benchmarkValue != 0f }
              ?.toPercentageString() ?: fallbackValue,
            subtitle = stringResource(
              R.string.performance_gameBreakdown_perRoundFormatter,
              it.benchmarkValue?.takeIf { benchmarkValue -> benchmarkValue != 0f }?.perFairway()
                ?: fallbackValue,
            ),
            labelIcon = it.labelIcon(),
            blurWhenPartialAccess = true,
          )
        },
        secondary = lastRound?.let {
          // The subtitle is resolved against the current Resources before display.
          FootnoteMetric(
            label = stringResource(R.string.performance_gameBreakdown_labelLastRound),
            value = it.value ?: fallbackValue,
            subtitle = it.subtitle?.asString(LocalResources.current) ?: fallbackValue,
          )
        },
      )
    },
    insight = insight,
    onUnlockPremium = onPremiumUnlockClick,
    modifier = modifier,
  ) {
    // The chart gets the same nullable data. It animates only when showDetails is true.
    DrivingAccuracyChart(
      ui = chartData,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 34.dp),
      animate = showDetails,
    )
  }
}
