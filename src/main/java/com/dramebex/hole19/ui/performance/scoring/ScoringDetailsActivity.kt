/*
 * Hosts the scoring statistics screen and turns its paywall and filter requests into activity
 * launches. The Intelligence or Pro paywall is chosen by tier, and the filters screen or the Pro
 * paywall is chosen by an access flag. The public ScoringDetailsScreen gets a Hilt view model,
 * collects its view state and ad config while the lifecycle allows, and hands them to a private
 * stateless screen along with view-model callbacks. That screen draws a top bar with a filters
 * action, an optional active-filter bar, two historical cards (scoring and penalties), two
 * aggregational cards (score distribution and scores by par) and an ad when the config serves ads.
 * Whether the custom filter is null or invalid decides the segment and "last 10 rounds" subtitles
 * and whether rolling averages are allowed.
 */
package com.dramebex.hole19.ui.performance.scoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.isNullOrInvalid
import com.dramebex.hole19.ui.performance.filters.components.ActiveFiltersBar
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoresByParDataUi
import com.dramebex.hole19.ui.performance.shared.charts.HistoricalDetailFormatter
import com.dramebex.hole19.ui.performance.shared.charts.ScoreDistributionChart
import com.dramebex.hole19.ui.performance.shared.charts.ScoresByParChart
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.HistoricalCard
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardSubtitlePosition
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalChartSampleData
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.H19ScrollableColumn
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.sharedLegacy.domain.models.RoundGameMode

@AndroidEntryPoint
class ScoringDetailsActivity : Hilt_ScoringDetailsActivity() {

    companion object {
        /**
         * The extras bundle is empty, and onCreate reads nothing from the intent, so callers need
         * only a Context.
         */
        fun buildIntent(context: Context) =
            Intent(context, ScoringDetailsActivity::class.java).apply {
                putExtras(
                    bundleOf()
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each navigation lambda uses this activity as the Context for the intent it launches;
        // going back simply finishes the activity.
        setComposeContent {
            ScoringDetailsScreen(
                navigateBack = { finish() },
                openPaywall = { tier ->
                    if (tier.isIntelligence()) {
                        // Intelligence tiers open the Intelligence paywall with the scoring screen
                        // as source; any other tier falls through to the Pro paywall for overall
                        // statistics.
                        startActivity(
                            IntelligencePaywallActivity.buildIntent(
                                this,
                                PremiumFromScreen.PERFORMANCE_SCORING,
                            )
                        )
                    } else {
                        startActivity(
                            ProPaywallActivity.buildIntent(
                                this,
                                PremiumFeature.OVERALL_STATISTICS,
                                PremiumFromScreen.PERFORMANCE_SCORING,
                            )
                        )
                    }
                },
                navigateToFilters = { hasAccess ->
                    if (hasAccess) {
                        // hasAccess is the UI state's hasAccessToFilters, passed by the top bar
                        // action; with access the filters screen opens tagged with the scoring
                        // source.
                        startActivity(
                            FiltersActivity.buildIntent(
                                this,
                                PerformanceFilterFromScreen.SCORING,
                            )
                        )
                    } else {
                        // Without filter access the same button opens the Pro paywall for the
                        // stats filter feature, so the action is redirected rather than hidden.
                        startActivity(
                            ProPaywallActivity.buildIntent(
                                this,
                                PremiumFeature.STATS_FILTER,
                                PremiumFromScreen.PERFORMANCE_SCORING,
                            )
                        )
                    }
                },
            )
        }
    }
}

/**
 * Stateful entry point: navigation stays with the caller, while segment changes, filter reset,
 * tracking and ad events are wired to the view model here.
 */
@Composable
fun ScoringDetailsScreen(
  navigateBack: () -> Unit,
  openPaywall: (PremiumTier) -> Unit,
  navigateToFilters: (hasPro: Boolean) -> Unit,
  model: ScoringDetailsViewModel = hiltViewModel(),
) {
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
  // recomposes from the latest value once collection resumes.
  val uiState by model.viewState.collectAsStateWithLifecycle()
  // Ad config comes from the view model's ads delegate, separate from the view state, so ad
  // changes recompose the screen on their own.
  val adConfig by model.adsDelegate.adConfig.collectAsStateWithLifecycle()

  // The HistoricalChart argument is dropped here, so a segment change from the scoring or the
  // penalties card reaches onSegmentChanged in the same way.
  ScoringDetailsScreen(
    state = uiState,
    onHistoricalSegmentChanged = { _, segment ->
      model.onSegmentChanged(segment)
    },
    navigateBack = navigateBack,
    openPaywall = openPaywall,
    navigateToFilters = navigateToFilters,
    resetFilters = model::resetFilters,
    track = model::track,
    adConfig = adConfig,
    handleAdEvent = model.adsDelegate::handleEvent,
  )
}

/**
 * Stateless screen; the defaults for filters, reset, tracking and ads (AdConfig.NoAds) let
 * previews pass only state and navigation callbacks.
 */
@Composable
private fun ScoringDetailsScreen(
  state: ScoringDetailsUiState,
  onHistoricalSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit,
  navigateBack: () -> Unit,
  openPaywall: (PremiumTier) -> Unit,
  navigateToFilters: (hasPro: Boolean) -> Unit = {},
  resetFilters: () -> Unit = {},
  track: (ScoringDetailsAnalyticsEvent) -> Unit = {},
  adConfig: AdConfig = AdConfig.NoAds,
  handleAdEvent: (ReachCampaignAdEvent) -> Unit = {},
) {
  // Keyed on track and openPaywall, so all four cards get the same lambda across recompositions
  // until either callback changes; the tap event is tracked before openPaywall starts navigation.
  val onUpgradeTap = remember(track, openPaywall) {
    { premiumTier: PremiumTier, message: UnlockPremiumMessage ->
      track(ScoringDetailsAnalyticsEvent.UpgradeFooterTap(message))
      openPaywall(premiumTier)
    }
  }

  // The filters action forwards only the access flag; the activity decides whether that means the
  // filters screen or a paywall.
  H19Scaffold(
    topBar = {
      H19SimpleTopAppBar(
        title = stringResource(R.string.general_scoring),
        action = TopAppBarAction(
          title = stringResource(R.string.performance_filters),
          icon = ImageVector.vectorResource(R.drawable.ic_ds19_filter),
          onClick = { navigateToFilters(state.hasAccessToFilters) },
        ),
        onNavClick = navigateBack,
      )
    },
  ) { innerPadding ->
    Column(Modifier.padding(innerPadding)) {
      // The bar appears for any non-null filter, even one that isNullOrInvalid treats as invalid.
      // It sits outside the scrolling column, so it stays in place while the cards scroll.
      state.customFilter?.let { filter ->
        ActiveFiltersBar(
          customFilter = filter,
          reset = resetFilters,
        )
      }

      H19ScrollableColumn(
        modifier = Modifier.fillMaxSize(),
        values = PaddingValues(
          horizontal = Spacing.Screen.horizontal,
          vertical = 15.dp,
        ),
        vertical = Arrangement.spacedBy(10.dp),
      ) {
        // Computed once and reused for both historical cards, so the penalties card also shows the
        // label of the scoring segment. With a valid filter it is null and neither card shows a
        // segment subtitle.
        val currentSegment = if (state.customFilter.isNullOrInvalid()) {
          stringResource(state.historicalState.data.segmentResId())
        } else {
          null
        }
        // Segment changes are tagged HistoricalChart.Scoring. The mode is derived from the scoring
        // state with the scoring unlock message, and rolling averages are offered only when no
        // valid filter applies.
        HistoricalCard(
          title = stringResource(R.string.performance_scoring),
          captionTitle = stringResource(R.string.round_toPar),
          subtitle = state.historicalState.data.displayValue,
          data = state.historicalState.data.dataSet,
          lineColor = colors.statisticsScoring,
          selectedSegment = state.historicalState.data.segment,
          onSegmentChanged = { onHistoricalSegmentChanged(HistoricalChart.Scoring, it) },
          detailFormatter = HistoricalDetailFormatter.Scoring(LocalResources.current),
          onDetailSelected = { track(ScoringDetailsAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.Scoring)) },
          statsSubtitle = currentSegment,
          onUnlockPremium = onUpgradeTap,
          mode = StatisticsCardMode.fromState(state.historicalState, UnlockPremiumMessage.Scoring),
          rollingAverageAllowed = state.customFilter.isNullOrInvalid(),
        )
        // The "last 10 rounds" subtitle appears only without a valid filter; with one, the
        // subtitle is null because the chart then reflects the filter instead.
        AggregationalCard(
          title = stringResource(R.string.performance_scoreDistribution),
          subtitle = if (state.customFilter.isNullOrInvalid()) {
            stringResource(R.string.performance_last10Rounds)
          } else {
            null
          },
          subtitlePosition = StatisticsCardSubtitlePosition.End,
          onUnlockPremium = onUpgradeTap,
          mode = StatisticsCardMode.fromState(state.scoreDistributionState, UnlockPremiumMessage.ScoreDistribution),
        ) {
          ScoreDistributionChart(data = state.scoreDistributionState.data)
        }
        // Same subtitle rule as score distribution, with its own state and unlock message feeding
        // the mode.
        AggregationalCard(
          title = stringResource(R.string.performance_scoresByPar),
          subtitle =  if (state.customFilter.isNullOrInvalid()) {
            stringResource(R.string.performance_last10Rounds)
          } else {
            null
          },
          subtitlePosition = StatisticsCardSubtitlePosition.End,
          onUnlockPremium = onUpgradeTap,
          mode = StatisticsCardMode.fromState(state.scoresByParState, UnlockPremiumMessage.ScoresByPar),
        ) {
          ScoresByParChart(data = state.scoresByParState.data)
        }
        // Mirrors the scoring card but uses the penalties state, colour, formatter and chart tag;
        // its segment subtitle still comes from currentSegment.
        HistoricalCard(
          title = stringResource(R.string.round_penalties),
          captionTitle = stringResource(R.string.round_penalties),
          subtitle = state.penaltiesState.data.displayValue,
          data = state.penaltiesState.data.dataSet,
          lineColor = colors.statisticsPenalties,
          selectedSegment = state.penaltiesState.data.segment,
          onSegmentChanged = { onHistoricalSegmentChanged(HistoricalChart.Penalties, it) },
          detailFormatter = HistoricalDetailFormatter.Penalties(LocalResources.current),
          onDetailSelected = { track(ScoringDetailsAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.Penalties)) },
          statsSubtitle = currentSegment,
          onUnlockPremium = onUpgradeTap,
          mode = StatisticsCardMode.fromState(state.penaltiesState, UnlockPremiumMessage.Penalties),
          rollingAverageAllowed = state.customFilter.isNullOrInvalid(),
        )
        // The ad is drawn last, below all cards, and only when the config says it serves ads;
        // previews use the default AdConfig.NoAds.
        if (adConfig.servesAds) {
          ReachCampaignAd(
            slot = AdSlot.PerformanceScoring,
            adConfig = adConfig,
            onEvent = handleAdEvent,
            modifier = Modifier.padding(top = 10.dp),
          )
        }
      }
    }
  }
}

/**
 * Full-data preview with a general-play custom filter, so the active-filter bar is drawn and the
 * subtitle branches follow whether that filter counts as valid.
 */
@Preview
@Composable
private fun ScoringDetailsPreview() {
  // Sample points are generated once, so the plotted line and its rolling average come from the
  // same series.
  val scoringHistory = HistoricalChartSampleData.generate()
  H19ThemePreview {
    ScoringDetailsScreen(
      state = ScoringDetailsUiState(
        historicalState = StatsCellState.FullData(
          HistoricalDataUi(
            dataSet = HistoricalDataSet(
              yAxis = ChartYAxis(labelFormatter = ChartYLabelsFormatter.ToPar),
              points = scoringHistory,
              rollingAverage = RoundStatsUtils.calculateRollingAverage(scoringHistory),
            ),
            displayValue = "82.7",
          ),
        ),
        scoreDistributionState = StatsCellState.FullData(
          data = ScoreDistributionDataUi.Sample,
        ),
        scoresByParState = StatsCellState.FullData(
          data = ScoresByParDataUi.Sample,
        ),
        penaltiesState = StatsCellState.FullData(
          data = HistoricalDataUi.PenaltiesSample,
        ),
        customFilter = CustomStatisticsFilter(
          gameModes = setOf(RoundGameMode.GENERAL_PLAY),
        ),
      ),
      onHistoricalSegmentChanged = { _, _ -> },
      navigateBack = {},
      openPaywall = {},
    )
  }
}

/**
 * Default UI state with every other callback left at its no-op default, for checking how empty
 * cards render.
 */
@Preview
@Composable
private fun ScoringDetailsEmptyPreview() {
  H19ThemePreview {
    ScoringDetailsScreen(
      state = ScoringDetailsUiState(),
      onHistoricalSegmentChanged = { _, _ -> },
      navigateBack = {},
      openPaywall = {},
    )
  }
}
