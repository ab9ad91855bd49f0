/*
 * Shows the game-breakdown screen: the activity reads an optional starting game area from its
 * intent and turns screen callbacks into activity launches for back, filters and paywalls. A
 * stateful GameBreakdownScreen collects view state and ad configuration from a Hilt view model,
 * maps the starting area to a pager index and hands everything to a stateless overload. That
 * overload draws a top bar, a chip row, an optional active-filter bar and a horizontal pager with
 * one page per PerformanceGameArea. Each page renders an aggregate card followed by history cards,
 * plus an ad slot when ads are served. Segment changes, analytics and premium taps flow back up as
 * callbacks.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import com.dramebex.hole19.domain.performance.models.CourseFilter
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.domain.performance.models.isNullOrInvalid
import com.dramebex.hole19.ui.performance.filters.components.ActiveFiltersBar
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.DrivingAccuracyChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.TeeShotsGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.ApproachAggregationalCard
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.PuttingAggregationalCard
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.ShortGameAggregationalCard
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.TeeShotsAggregationalCard
import com.dramebex.hole19.ui.performance.insights.InsightSurface
import com.dramebex.hole19.ui.performance.shared.charts.HistoricalDetailFormatter
import com.dramebex.hole19.ui.performance.shared.components.HistoricalCard
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.performance.shared.models.HistoricalChartSampleData
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.H19ScrollableColumn
import hole19.design.compose.components.chips.H19FilterChip
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hilt entry point that renders only the Compose screen and translates its navigation callbacks
 * into finish or startActivity calls with the right target intent.
 */
@AndroidEntryPoint
class GameBreakdownActivity : Hilt_GameBreakdownActivity() {

    companion object {

        /**
         * Key shared by buildIntent, the intent read in onCreate and getInitialGameArea; renaming
         * it in one place makes the other readers see null and open the first page.
         */
        const val EXTRA_INITIAL_GAME_AREA = "extra_initialGameArea"

        /**
         * A null area is stored as a null extra; readers then get null and the screen opens at
         * page 0. The enum travels through the bundle as a Serializable value.
         */
        fun buildIntent(
            context: Context,
            initialGameArea: PerformanceGameArea?,
        ): Intent = Intent(context, GameBreakdownActivity::class.java).putExtras(
            bundleOf(
                EXTRA_INITIAL_GAME_AREA to initialGameArea,
            )
        )

        /**
         * Reads the same extra from a SavedStateHandle and returns null when it is absent or holds
         * no value.
         */
        fun getInitialGameArea(savedStateHandle: SavedStateHandle): PerformanceGameArea? {
            return savedStateHandle.get<PerformanceGameArea>(EXTRA_INITIAL_GAME_AREA)
        }
    }

    /**
     * The screen's view model is obtained inside the composable through hiltViewModel, so the
     * activity passes only callbacks and the starting area.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            GameBreakdownScreen(
                navigateBack = {
                    finish()
                },
                navigateToFilters = { hasPro ->
                    startActivity(
                        if (hasPro) {
                            // With filter access the user goes straight to the filters screen,
                            // tagged as coming from game breakdown.
                            FiltersActivity.buildIntent(
                                context = this,
                                fromScreen = PerformanceFilterFromScreen.GAME_BREAKDOWN,
                            )
                        } else {
                            // Without filter access the filter button opens the pro paywall for
                            // the stats-filter feature instead.
                            ProPaywallActivity.buildIntent(
                                context = this,
                                feature = PremiumFeature.STATS_FILTER,
                                sourceScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            )
                        }
                    )
                },
                navigateToPaywall = { premiumTier: PremiumTier ->
                    startActivity(
                        if (premiumTier.isIntelligence) {
                            // Intelligence tiers get their own paywall; every other tier falls
                            // through to the pro paywall for overall statistics.
                            IntelligencePaywallActivity.buildIntent(
                                context = this,
                                sourceScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN
                            )
                        } else {
                            ProPaywallActivity.buildIntent(
                                context = this,
                                feature = PremiumFeature.OVERALL_STATISTICS,
                                sourceScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN
                            )
                        }
                    )
                },
                area = if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the typed overload returns the area or null. Below that the
                    // deprecated untyped call is used, and the safe cast turns a missing extra or
                    // a value of another type into null instead of throwing.
                    intent.getSerializableExtra(
                        EXTRA_INITIAL_GAME_AREA,
                        PerformanceGameArea::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(EXTRA_INITIAL_GAME_AREA) as? PerformanceGameArea
                },
            )
        }
    }
}

/**
 * Stateful entry point: it owns the view model and adapts its state and methods to the stateless
 * overload, which previews call directly.
 */
@Composable
fun GameBreakdownScreen(
	area: PerformanceGameArea?,
	navigateBack: () -> Unit,
	navigateToFilters: (hasAccessToFilters: Boolean) -> Unit,
	navigateToPaywall: (PremiumTier) -> Unit,
	model: GameBreakdownViewModel = hiltViewModel(),
) {

	// collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
	// and ad config stop updating in the background.
	val uiState by model.viewState.collectAsStateWithLifecycle()
	val adConfig by model.adsDelegate.adConfig.collectAsStateWithLifecycle()
	// Starting page index: a null area gives 0, and a present area gives its position in entries,
	// so the area at index 2 opens page 2. The takeIf turns an indexOf result of -1 into the
	// fallback 0. The paywall lambda records UpgradeFooterTap with the card's UnlockPremiumMessage
	// first, then passes only the tier upward.
	GameBreakdownScreen(
		state = uiState,
		list = PerformanceGameArea.entries,
		initialPage = area?.let { PerformanceGameArea.entries.indexOf(it) }?.takeIf { it >= 0 } ?: 0,
		navigateBack = navigateBack,
		onSegmentChanged = model::onSegmentChanged,
		navigateToFilters = navigateToFilters,
		resetFilters = model::onResetFilters,
		navigateToPaywall = { tier, premiumFeature ->
			model.track(GameBreakdownAnalyticsEvent.UpgradeFooterTap(premiumFeature))
			navigateToPaywall(tier)
		},
		track = model::track,
		config = adConfig,
		handleEvent = model.adsDelegate::handleEvent,
	)
}

/**
 * Stateless screen; every callback and the ad config have no-op defaults so previews can render it
 * with state alone.
 */
@Composable
private fun GameBreakdownScreen(
	state: GameBreakdownUiState,
	list: List<PerformanceGameArea>,
	initialPage: Int,
	navigateBack: () -> Unit = {},
	onSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit = { _, _ -> },
	navigateToFilters: (hasAccessToFilters: Boolean) -> Unit = {},
	resetFilters: () -> Unit = {},
	navigateToPaywall: (PremiumTier, UnlockPremiumMessage) -> Unit = { _, _ -> },
	track: (GameBreakdownAnalyticsEvent) -> Unit = {},
	// Ad slot at the bottom of each game-area page, shown only when ads are served.
	config: AdConfig = AdConfig.NoAds,
	handleEvent: (ReachCampaignAdEvent) -> Unit = {},
) {
	// initialPage applies only when the pager state is first remembered; later changes to the
	// starting area do not move the pager. pageCount reads list.size lazily.
	val pagerState = rememberPagerState(
		initialPage = initialPage,
		pageCount = { list.size },
	)
	// Chip clicks need a coroutine scope because scrollToPage is a suspend function.
	val scope = rememberCoroutineScope()
	H19Scaffold(
		topBar = {
			H19TopAppBar(
				topBarContent = TopBarContent.Text(
					title = stringResource(R.string.performance_gameBreakdown_title)
				),
				onNavigationClick = navigateBack,
				actions = listOf(
					TopAppBarAction(
						title = stringResource(R.string.performance_filters),
						icon = ImageVector.vectorResource(R.drawable.ic_ds19_filter),
						onClick = { navigateToFilters(state.hasAccessToFilters) },
					)
				),
			)
		}
	) { paddingValues ->
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(paddingValues),
			contentAlignment = Alignment.TopStart,
		) {
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				//region Tabs
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.horizontalScroll(rememberScrollState())
						.padding(horizontal = 16.dp),
					horizontalArrangement = Arrangement.SpaceEvenly,
					verticalAlignment = Alignment.Top
				) {
					// Selection follows targetPage, so the highlighted chip switches to the
					// destination as soon as a swipe or jump aims there, before the pager settles.
					list.forEachIndexed { index, screen ->
						H19FilterChip(
							selected = pagerState.targetPage == index,
							onClick = {
								scope.launch {
									// scrollToPage jumps directly to the tapped page without
									// animation.
									pagerState.scrollToPage(
										page = index,
									)
								}
							},
							label = stringResource(screen.titleResId),
						)
					}
				}
				//endregion

				state.customFilter?.let { activeFilter ->
					ActiveFiltersBar(
						customFilter = activeFilter,
						reset = resetFilters,
					)
				}

				// weight(1f) gives the pager all height left below the chips and the optional
				// filter bar.
				HorizontalPager(
					modifier = Modifier.weight(1f),
					pageSpacing = Spacing.Screen.horizontal,
					state = pagerState,
				) { page ->
					val isCurrentPage = pagerState.currentPage == page
					// isCurrentPage above uses currentPage rather than targetPage, so cards
					// animate or highlight only once their page is the settled current one.
					H19ScrollableColumn(
						modifier = Modifier.fillMaxSize(),
						values = PaddingValues(
							start = Spacing.Screen.horizontal,
							top = 16.dp,
							end = Spacing.Screen.horizontal,
							bottom = 16.dp,
						),
						vertical = Arrangement.spacedBy(10.dp),
						horizontal = Alignment.CenterHorizontally,
					) {
						// True only when a filter exists and is valid. The filter bar above
						// appears for any non-null filter, so an invalid filter can show the bar
						// while the cards still behave as unfiltered.
						val hasCustomFilter = !state.customFilter.isNullOrInvalid()
						// Exhaustive when over the four areas. A new PerformanceGameArea entry
						// needs a branch here and in adSlot, or compilation fails.
						when (list[page]) {
							PerformanceGameArea.TeeShots -> TeeShotsContent(
								area = state.teeShotsGameArea,
								isCurrentPage = isCurrentPage,
								hasCustomFilter = hasCustomFilter,
								onSegmentChanged = onSegmentChanged,
								onAnalyticsEvent = track,
								onPremiumTap = navigateToPaywall,
							)

							PerformanceGameArea.Approach -> ApproachContent(
								area = state.approachGameArea,
								isCurrentPage = isCurrentPage,
								hasCustomFilter = hasCustomFilter,
								onSegmentChanged = onSegmentChanged,
								onAnalyticsEvent = track,
								onPremiumTap = navigateToPaywall,
							)

							PerformanceGameArea.ShortGame -> ShortGameContent(
								area = state.shortGameArea,
								isCurrentPage = isCurrentPage,
								hasCustomFilter = hasCustomFilter,
								onSegmentChanged = onSegmentChanged,
								onAnalyticsEvent = track,
								onPremiumTap = navigateToPaywall,
							)

							PerformanceGameArea.Putting -> PuttingContent(
								area = state.puttingGameArea,
								isCurrentPage = isCurrentPage,
								hasCustomFilter = hasCustomFilter,
								onSegmentChanged = onSegmentChanged,
								onAnalyticsEvent = track,
								onPremiumTap = navigateToPaywall,
							)
						}
						// Ad slot below the cards of the page, only when ads are served.
						if (config.servesAds) {
							// Each page asks for the ad slot mapped to its own area, so ads are
							// reported per game area.
							ReachCampaignAd(
								slot = list[page].adSlot,
								adConfig = config,
								onEvent = handleEvent,
								modifier = Modifier.padding(top = 10.dp),
							)
						}
					}
				}
			}
		}
	}
}

/**
 * Maps each game area to its ad placement; ShortGame uses the around-the-green slot.
 */
val PerformanceGameArea.adSlot: AdSlot
	get() = when (this) {
		PerformanceGameArea.TeeShots -> AdSlot.PerformanceOffTee
		PerformanceGameArea.Approach -> AdSlot.PerformanceApproach
		PerformanceGameArea.ShortGame -> AdSlot.PerformanceAroundGreen
		PerformanceGameArea.Putting -> AdSlot.PerformancePutting
	}

/**
 * Off-the-tee page: the aggregate card always shows, while the fairway-accuracy history card is
 * drawn only when historical data exists.
 */
@Composable
private fun TeeShotsContent(
	area: TeeShotsGameArea,
	isCurrentPage: Boolean,
	hasCustomFilter: Boolean,
	onSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit,
	onAnalyticsEvent: (GameBreakdownAnalyticsEvent) -> Unit,
	onPremiumTap: (PremiumTier, UnlockPremiumMessage) -> Unit,
) {
	// Null either when historicalState itself is null or when it carries no data, and in both
	// cases the history card is skipped.
	val drivingAccuracyData = area.historicalState?.data

	// The insight text is resolved with the off-the-tee surface; with no performanceInsight the
	// card gets a null insight.
	TeeShotsAggregationalCard(
		area = area,
		showDetails = isCurrentPage,
		showSubtitle = hasCustomFilter,
		onPremiumUnlockClick = onPremiumTap,
		insight = area.performanceInsight?.fullDescription(LocalResources.current, InsightSurface.OffTheTee)
			?.let { StatisticsCardInsight.Default(it) },
	)

	if (drivingAccuracyData != null) {
		// A custom filter disables the rolling-average line and removes the segment subtitle,
		// because the chart then shows the filtered range instead of a segment.
		val showRollingAvg = !hasCustomFilter
		HistoricalCard(
			title = stringResource(R.string.performance_gameBreakdown_fairwaysHitAccuracy_cardTitle),
			captionTitle = stringResource(id = R.string.performance_fairwaysHit) + " %",
			subtitle = drivingAccuracyData.displayValue,
			data = drivingAccuracyData.dataSet,
			lineColor = colors.statisticsDrivingAccuracy,
			selectedSegment = drivingAccuracyData.segment,
			onSegmentChanged = { onSegmentChanged(HistoricalChart.DrivingAccuracy, it) },
			detailFormatter = HistoricalDetailFormatter.FairwayHits(LocalResources.current),
			onDetailSelected = {
				onAnalyticsEvent(GameBreakdownAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.DrivingAccuracy))
			},
			statsSubtitle = if (!hasCustomFilter) stringResource(drivingAccuracyData.segmentResId()) else null,
			onUnlockPremium = onPremiumTap,
			mode = StatisticsCardMode.fromState(
				state = area.historicalState,
				premiumMessage = UnlockPremiumMessage.FairwaysHitAccuracy,
			),
			rollingAverageAllowed = showRollingAvg,
		)
	}
}

/**
 * Preview with a filled tee-shots area and a custom filter, so it renders the active-filter bar.
 * The non-null assertions rely on the fixed date literals matching the pattern.
 */
@Composable
@Preview
private fun TeeShotsContentPreview() {
	val dataSet = HistoricalChartSampleData.generate()
	val drivingAccuracySample = DrivingAccuracyChartDataUi.sample()
	H19ThemePreview {
		GameBreakdownScreen(
			state = GameBreakdownUiState(
				teeShotsGameArea = TeeShotsGameArea(
					drivingAccuracyState = StatsCellState.FullData(drivingAccuracySample),
					historicalState = StatsCellState.FullData(
						HistoricalDataUi(
							dataSet = HistoricalDataSet(
								points = dataSet,
								rollingAverage = RoundStatsUtils.calculateRollingAverage(dataSet),
							),
							displayValue = drivingAccuracySample.targetFormatted,
						)
					)
				),
				customFilter = CustomStatisticsFilter(
					timeFilter = TimeFilter.Custom(
						from = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2025-06-01")!!,
						to = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2025-12-31")!!,
					),
					courseFilter = CourseFilter(
						coursePublicIds = arrayOf("1", "2").toSet(),
						courseNames = emptySet(),
					),
					gameModes = setOf(RoundGameMode.GENERAL_PLAY)
				)
			),
			list = PerformanceGameArea.entries,
			initialPage = 0,
		)
	}
}

/**
 * Short-game page. Unlike tee shots, both history states are read without a null check, so their
 * data is assumed present.
 */
@Composable
private fun ShortGameContent(
	area: ShortGameArea,
	isCurrentPage: Boolean,
	hasCustomFilter: Boolean,
	onSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit,
	onAnalyticsEvent: (GameBreakdownAnalyticsEvent) -> Unit,
	onPremiumTap: (PremiumTier, UnlockPremiumMessage) -> Unit,
) {
	// Read once outside the card lambdas so both orderings below use the same values.
	val upAndDownData = area.upAndDownState.data
	val scramblingData = area.scramblingState.data
	ShortGameAggregationalCard(
		data = area,
		isHighlighted = isCurrentPage,
		showSubtitle = hasCustomFilter,
		onPremiumUnlockClick = onPremiumTap,
		insight = area.performanceInsight?.fullDescription(LocalResources.current, InsightSurface.AroundTheGreen)
			?.let { StatisticsCardInsight.Default(it) },
	)

	// The cards are kept as lambdas so the handicap rule below can reorder them without
	// duplicating card code.
	val upAndDown: @Composable () -> Unit = {
		val showRollingAvg = !hasCustomFilter
		HistoricalCard(
			title = stringResource(R.string.round_upAndDown),
			captionTitle = stringResource(R.string.round_upAndDown) + " %",
			subtitle = upAndDownData.displayValue,
			data = upAndDownData.dataSet,
			lineColor = colors.statisticsRecovery,
			selectedSegment = upAndDownData.segment,
			onSegmentChanged = { onSegmentChanged(HistoricalChart.UpAndDown, it) },
			detailFormatter = HistoricalDetailFormatter.UpAndDown(LocalResources.current),
			onDetailSelected = {
				onAnalyticsEvent(GameBreakdownAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.UpAndDown))
			},
			statsSubtitle = if (!hasCustomFilter) {
				// The segment subtitle appears only without a custom filter; filtered charts show
				// no segment label.
				stringResource(id = upAndDownData.segmentResId())
			} else {
				null
			},
			onUnlockPremium = onPremiumTap,
			mode = StatisticsCardMode.fromState(
				state = area.upAndDownState,
				premiumMessage = UnlockPremiumMessage.RecoveryRate,
			),
			rollingAverageAllowed = showRollingAvg,
		)
	}
	// Shares the recovery line colour with up-and-down but reports its own chart key, formatter
	// and premium message.
	val scrambling: @Composable () -> Unit = {
		val showRollingAvg = !hasCustomFilter
		HistoricalCard(
			title = stringResource(R.string.round_scrambling),
			captionTitle = stringResource(R.string.round_scrambling) + " %",
			subtitle = scramblingData.displayValue,
			data = scramblingData.dataSet,
			lineColor = colors.statisticsRecovery,
			selectedSegment = scramblingData.segment,
			onSegmentChanged = { onSegmentChanged(HistoricalChart.Scrambling, it) },
			detailFormatter = HistoricalDetailFormatter.Scrambling(LocalResources.current),
			onDetailSelected = {
				onAnalyticsEvent(GameBreakdownAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.Scrambling))
			},
			statsSubtitle = if (!hasCustomFilter) {
				stringResource(id = scramblingData.segmentResId())
			} else {
				null
			},
			onUnlockPremium = onPremiumTap,
			mode = StatisticsCardMode.fromState(
				state = area.scramblingState,
				premiumMessage = UnlockPremiumMessage.ScramblingRate,
			),
			rollingAverageAllowed = showRollingAvg,
		)
	}
	// High-handicap players see the up-and-down chart ahead of scrambling;
	// everyone else sees scrambling first.
	if (area.isHighHandicap) {
		upAndDown()
		scrambling()
	} else {
		scrambling()
		upAndDown()
	}
}

@Composable
@Preview
private fun ShortGameContentPreview() {
	H19ThemePreview {
	}
}

/**
 * Putting page: one aggregate card and a putts-per-round history card whose caption has no percent
 * sign, since it plots counts.
 */
@Composable
private fun PuttingContent(
	area: PuttingGameArea,
	isCurrentPage: Boolean,
	hasCustomFilter: Boolean,
	onSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit,
	onAnalyticsEvent: (GameBreakdownAnalyticsEvent) -> Unit,
	onPremiumTap: (PremiumTier, UnlockPremiumMessage) -> Unit,
) {
	// Read without a null check, so the putting history state must carry data when this page
	// composes.
	val puttingData = area.historicalState.data
	PuttingAggregationalCard(
		data = area,
		isHighlighted = isCurrentPage,
		showSubtitle = hasCustomFilter,
		onPremiumUnlockClick = onPremiumTap,
		insight = area.performanceInsight?.fullDescription(LocalResources.current, InsightSurface.Putting)
			?.let { StatisticsCardInsight.Default(it) },
	)

	// A custom filter disables the rolling-average line, as on the other pages.
	val showRollingAvg = !hasCustomFilter
	HistoricalCard(
		title = stringResource(R.string.performance_gameBreakdown_puttsPerRound),
		captionTitle = stringResource(id = R.string.golf_putts),
		subtitle = puttingData.displayValue,
		data = puttingData.dataSet,
		lineColor = colors.statisticsPutting,
		selectedSegment = puttingData.segment,
		onSegmentChanged = { onSegmentChanged(HistoricalChart.Putting, it) },
		detailFormatter = HistoricalDetailFormatter.Putting(LocalResources.current),
		onDetailSelected = {
			onAnalyticsEvent(GameBreakdownAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.Putting))
		},
		statsSubtitle = if (!hasCustomFilter) {
			stringResource(id = puttingData.segmentResId())
		} else {
			null
		},
		onUnlockPremium = onPremiumTap,
		mode = StatisticsCardMode.fromState(
			state = area.historicalState,
			premiumMessage = UnlockPremiumMessage.PuttingPerRound,
		),
		rollingAverageAllowed = showRollingAvg,
	)
}

@Composable
@Preview
private fun PuttingContentPreview() {
	H19ThemePreview {
	}
}

/**
 * Approach page: the aggregate card animates on the current page and switches to compact layout
 * under a custom filter, then a GIR accuracy history card follows.
 */
@Composable
private fun ApproachContent(
	area: ApproachGameArea,
	isCurrentPage: Boolean,
	hasCustomFilter: Boolean,
	onSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit,
	onAnalyticsEvent: (GameBreakdownAnalyticsEvent) -> Unit,
	onPremiumTap: (PremiumTier, UnlockPremiumMessage) -> Unit,
) {
	// Read without a null check, so GIR history data must be present when this page composes.
	val girAccuracyData = area.historicalState.data

	ApproachAggregationalCard(
		data = area,
		animate = isCurrentPage,
		compact = hasCustomFilter,
		onPremiumUnlockClick = onPremiumTap,
		insight = area.performanceInsight?.fullDescription(LocalResources.current, InsightSurface.Approach)
			?.let { StatisticsCardInsight.Default(it) },
	)

	// The rolling average is offered only without a custom filter, consistent with the subtitle
	// rule below.
	val showRollingAvg = !hasCustomFilter
	HistoricalCard(
		title = stringResource(R.string.performance_gameBreakdown_girAccuracy_cardTitle),
		captionTitle = stringResource(id = R.string.golf_girAbbreviation)  +" %",
		subtitle = girAccuracyData.displayValue,
		data = girAccuracyData.dataSet,
		lineColor = colors.statisticsGir,
		selectedSegment = girAccuracyData.segment,
		onSegmentChanged = { onSegmentChanged(HistoricalChart.GreensInRegulation, it) },
		detailFormatter = HistoricalDetailFormatter.GreensInRegulation(LocalResources.current),
		onDetailSelected = {
			onAnalyticsEvent(GameBreakdownAnalyticsEvent.HistoricalChartDiscover(HistoricalChart.GreensInRegulation))
		},
		statsSubtitle = if (!hasCustomFilter) {
			stringResource(id = girAccuracyData.segmentResId())
		} else {
			null
		},
		onUnlockPremium = onPremiumTap,
		mode = StatisticsCardMode.fromState(
			state = area.historicalState,
			premiumMessage = UnlockPremiumMessage.GirAccuracy,
		),
		rollingAverageAllowed = showRollingAvg,
	)
}

@Composable
@Preview
private fun ApproachContentPreview() {
	H19ThemePreview {
	}
}
