/*
 * Shows per-club statistics on one screen: a chip row of club names sits above a horizontal pager
 * with one page per club, and each page holds a statistics grid, a distance distribution card and
 * a dispersion card. The activity only sets Compose content and turns the screen's navigation
 * callbacks into activity starts. The public composable collects the view model's state and passes
 * it, with resetFilters and track, to a stateless overload that the previews also use. The chip
 * row and pager stay in step: a chip tap animates the pager, and every page change scrolls the row
 * to the matching chip.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.isNullOrInvalid
import com.dramebex.hole19.domain.rounds.models.statistics.lateralIndicator
import com.dramebex.hole19.ui.performance.clubs.details.charts.ClubsDispersionChart
import com.dramebex.hole19.ui.performance.clubs.details.charts.ClubsDistributionChart
import com.dramebex.hole19.ui.performance.filters.components.ActiveFiltersBar
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.AggregationalMetrics
import com.dramebex.hole19.ui.performance.shared.components.FootnoteMetric
import com.dramebex.hole19.ui.performance.shared.components.GridStatisticsCard
import com.dramebex.hole19.ui.performance.shared.components.StatValueStyle
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardSubtitlePosition
import com.dramebex.hole19.ui.performance.shared.components.StatisticsGridItem
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.performance.shared.models.ColumnSelectionInfo
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.premium.intelligence.IntelligenceShowcaseFeature
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi
import hole19.core.extensions.capitalize
import hole19.core.extensions.orZero
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.H19ScrollableColumn
import hole19.design.compose.components.empty.EmptyStateAction
import hole19.design.compose.components.empty.H19EmptyState
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.club.GolfClubType
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import hole19.design.compose.components.chips.H19FilterChip

/**
 * Reads the starting club from its own intent each time the content composes and passes it on as
 * the selected tab. Back navigation just finishes the activity.
 */
@AndroidEntryPoint
class ClubStatisticsDetailsActivity : Hilt_ClubStatisticsDetailsActivity() {

    companion object {
        /**
         * buildIntent, onCreate and getStartingClub all use this key, so all three must keep using
         * the same constant.
         */
        const val EXTRA_STARTING_CLUB = "extra_startingClub"

        /**
         * The extra is written even when startingClub is null; reading it back then gives null,
         * and the screen opens on the first tab.
         */
        fun buildIntent(context: Context, startingClub: String? = null): Intent =
            Intent(
                context,
                ClubStatisticsDetailsActivity::class.java
            ).putExtras(
                bundleOf(
                    EXTRA_STARTING_CLUB to startingClub,
                )
            )

        /**
         * Lets a SavedStateHandle holder read the same extra; returns null when the key is missing
         * or was stored as null.
         */
        fun getStartingClub(savedStateHandle: SavedStateHandle): String? =
            savedStateHandle[EXTRA_STARTING_CLUB]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            ClubStatisticsDetailScreen(
                navigateBack = { finish() },
                selectedTab = intent.getStringExtra(EXTRA_STARTING_CLUB),
                navigateToFilters = { navigateToFilters ->
                    startActivity(
                        if (navigateToFilters) {
                            FiltersActivity.buildIntent(
                                context = this,
                                fromScreen = PerformanceFilterFromScreen.CLUB_DETAILS,
                            )
                        } else {
                            ProPaywallActivity.buildIntent(
                                context = this,
                                feature = PremiumFeature.STATS_FILTER,
                                sourceScreen = PremiumFromScreen.PERFORMANCE_CLUBS,
                            )
                        },
                    )
                },
                navigateToIntelligencePaywall = { feature ->
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            sourceScreen = PremiumFromScreen.CLUB_STATISTICS_DETAILS,
                            showcaseFeature = feature,
                        )
                    )
                },
            )
        }
    }
}

/**
 * Stateful entry point. collectAsStateWithLifecycle only collects while the lifecycle is at least
 * started, and each new state recomposes the stateless overload below. The view model defaults to
 * a Hilt-provided instance.
 */
@Composable
internal fun ClubStatisticsDetailScreen(
    navigateBack: () -> Unit,
    selectedTab: String?,
    navigateToFilters: (hasAccess: Boolean) -> Unit,
    navigateToIntelligencePaywall: (IntelligenceShowcaseFeature) -> Unit,
    model: ClubStatisticsDetailsViewModel = hiltViewModel()
) {
    val state by model.viewState.collectAsStateWithLifecycle()
    ClubStatisticsDetailScreen(
        state = state,
        selectedTab = selectedTab,
        navigateBack = navigateBack,
        navigateToFilters = navigateToFilters,
        resetFilters = model::resetFilters,
        navigateToIntelligencePaywall = navigateToIntelligencePaywall,
        onAnalyticsEvent = model::track
    )
}

/**
 * Stateless rendering of the whole screen. Every callback has a no-op default, so previews can
 * pass only a state.
 */
@Composable
private fun ClubStatisticsDetailScreen(
    state: ClubStatisticsDetailsUiState,
    selectedTab: String? = null,
    navigateBack: () -> Unit = {},
    navigateToFilters: (hasAccess: Boolean) -> Unit = {},
    resetFilters: () -> Unit = {},
    navigateToIntelligencePaywall: (IntelligenceShowcaseFeature) -> Unit = {},
    onAnalyticsEvent: (ClubStatisticsDetailsAnalyticsEvent) -> Unit = {}
) {
    // The filter action does not decide anything itself; it passes on whether the user may use
    // filters, and the caller picks the filters screen or the paywall from that flag.
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(id = R.string.performance_clubs_all),
                onNavClick = navigateBack,
                action = TopAppBarAction(
                    title = stringResource(id = R.string.performance_filters),
                    icon = ImageVector.vectorResource(id = R.drawable.ic_ds19_filter),
                    onClick = { navigateToFilters(state.hasAccessToFilters) }
                )
            )
        },
        content = { innerPadding ->
            Box(Modifier
                .fillMaxSize()
                .padding(innerPadding), contentAlignment = Alignment.TopStart) {
                AnimatedVisibility(
                    visible = state.isLoading,
                    exit = fadeOut()
                ) {}
                // Nothing below the top bar renders until both tabs and clubsData are non-null.
                // Pages index clubsData by page number, but the page count comes from tabs. The
                // two lists must therefore share the same order, and clubsData must have at least
                // as many entries as tabs.
                state.tabs?.let { tabs ->
                    state.clubsData?.let { clubsData ->
                        Column {
                            // Initial tab index: the selected tab if it is among the tabs, otherwise the first one.
                            val initialIndex = selectedTab?.let { tabs.indexOf(it).takeIf { index -> index >= 0 } }
                                .orZero()

                            // Example with the preview names: selectedTab "7 Iron" gives index 3.
                            // An unknown name gives indexOf -1, which takeIf turns into null and
                            // orZero into 0. The remembered state uses this initial page only when
                            // it is first created; pageCount reads tabs through the lambda.
                            val pagerState = rememberPagerState(
                                initialPage = initialIndex,
                                pageCount = { tabs.size }
                            )
                            val scope = rememberCoroutineScope()

                            // The row starts scrolled to the same chip the pager opens on, so the
                            // first frame already shows the chosen club.
                            val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

                            // Keyed on currentPage, the effect restarts on each page change. It
                            // cancels any running row scroll and scrolls to the chip whose index
                            // equals the new page, which works because row items and pages share
                            // indices.
                            LaunchedEffect(pagerState.currentPage) {
                                lazyListState.animateScrollToItem(pagerState.currentPage)
                            }

                            LazyRow(
                                state = lazyListState,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // index is both the chip's position in the row and the pager page
                                // that the chip selects.
                                itemsIndexed(tabs) { index, tab ->
                                    clubStatisticsTab(
                                        tabs = tabs,
                                        pagerState = pagerState,
                                        scope = scope,
                                        index = index,
                                        tab = tab
                                    )
                                }
                            }

                            // Active filters bar (shown when filters are applied).
                            state.customFilter?.let { filter ->
                                ActiveFiltersBar(customFilter = filter, reset = resetFilters)
                            }

                            // While loading, the pager is left out but the chips and the filters
                            // bar stay. pagerState lives above this check, so the current page
                            // survives a reload.
                            if (!state.isLoading) {
                                HorizontalPager(
                                    state = pagerState,
                                    pageSpacing = Spacing.Screen.horizontal
                                ) { page ->
                                    val clubData = clubsData[page]
                                    // The reset-filters empty state needs all three conditions: a
                                    // filter is present and both charts are empty. Example: a
                                    // filter with zero buckets but one dispersion point still
                                    // shows the cards. With no filter at all, empty charts appear
                                    // inside their cards rather than as the empty state.
                                    val showEmptyFilterState = state.customFilter != null &&
                                        clubData.distributionChartState.data.buckets.isEmpty() &&
                                        clubData.dispersionChartState.data.points.isEmpty()

                                    if (showEmptyFilterState) {
                                        H19EmptyState(
                                            title = stringResource(id = R.string.performance_filters_noStatistics),
                                            subtitle = stringResource(id = R.string.performance_filters_noStatistics_description),
                                            modifier = Modifier.fillMaxSize(),
                                            action = EmptyStateAction(
                                                labelRes = R.string.performance_filters_reset,
                                                onClick = resetFilters,
                                                testTag = "reset_filters_button"
                                            )
                                        )
                                    } else {
                                        // Each page scrolls its own column of cards vertically,
                                        // with screen-side padding and 10dp between cards.
                                        H19ScrollableColumn(
                                            modifier = Modifier.fillMaxSize(),
                                            values = PaddingValues(
                                                horizontal = Spacing.Screen.horizontal,
                                                vertical = 16.dp
                                            ),
                                            vertical = Arrangement.spacedBy(10.dp)
                                        ) {
                                            // hasCustomFilter is true only when isNullOrInvalid
                                            // returns false, a stricter test than the non-null
                                            // check used for the empty state. It hides the
                                            // last-10-rounds subtitle on both chart cards.
                                            ClubStatisticsDetailsContent(
                                                statistics = clubData.statistics,
                                                distributionState = clubData.distributionChartState,
                                                dispersionState = clubData.dispersionChartState,
                                                hasCustomFilter = !state.customFilter.isNullOrInvalid(),
                                                navigateToIntelligencePaywall = navigateToIntelligencePaywall,
                                                onAnalyticsEvent = onAnalyticsEvent
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Renders the three cards of one page. Chart selections live in remembered state inside this
 * composable, so each page keeps its own selection, and a selection changes only the header of the
 * card that owns it.
 */
@Composable
private fun ClubStatisticsDetailsContent(
    statistics: ClubStatisticsUi,
    distributionState: StatsCellState<ClubDistributionChartDataUi>,
    dispersionState: StatsCellState<DispersionChartDataUi>,
    hasCustomFilter: Boolean,
    navigateToIntelligencePaywall: (IntelligenceShowcaseFeature) -> Unit,
    onAnalyticsEvent: (ClubStatisticsDetailsAnalyticsEvent) -> Unit
) {
    // Statistics card
    GridStatisticsCard(
        null,
        StatisticsGridItem(
            title = statistics.name,
            value = statistics.avg?.formatted(LocalResources.current) ?: "-"
        ),
        StatisticsGridItem(
            title = stringResource(id = R.string.general_max).capitalize(),
            value = statistics.max?.formatted(LocalResources.current) ?: "-",
            valueStyle = StatValueStyle.SMALL
        ),
        StatisticsGridItem(
            title = stringResource(id = R.string.performance_accuracy),
            value = statistics.accuracy,
            valueStyle = StatValueStyle.SMALL
        ),
        StatisticsGridItem(
            title = stringResource(id = R.string.round_penalties),
            value = statistics.penalty,
            valueStyle = StatValueStyle.SMALL
        )
    )

    // Distribution chart
    var selectedDistributionColumn by remember { mutableStateOf<ColumnSelectionInfo?>(null) }
    // headerAction stays null until the distribution chart reports a selected column, so the card
    // shows its normal header until then. The header title is the club's average, or "-" when
    // there is none.
    AggregationalCard(
        title = stringResource(id = R.string.performance_clubDistanceChart_title),
        subtitle = if (hasCustomFilter) null else stringResource(id = R.string.performance_last10Rounds),
        subtitlePosition = StatisticsCardSubtitlePosition.End,
        headerTitle = statistics.avg?.formatted(LocalResources.current) ?: "-",
        headerAction = selectedDistributionColumn?.let {
            {
                val columnSelection = it
                // The unit abbreviation is appended to the column label with no space; for
                // example, label "150" becomes "150" followed by the yards or meters abbreviation.
                val text = columnSelection.label +
                    distributionState.data.distanceUnit.yardsOrMetersAbbrev(LocalResources.current)
                // count is nullable; null leaves shotsCount null, and the subtitle falls back to
                // "-". The same Int both picks the plural form and fills in the number, so the
                // wording always matches the number shown.
                val shotsCount = columnSelection.count?.let { count ->
                    pluralStringResource(R.plurals.number_of_shots, count.toInt(), count.toInt())
                }

                // The title is the bucket with its unit; the subtitle is the shot count.
                DistributionChartDetailContent(
                    text,
                    shotsCount
                )
            }
        },
        onDetailSelected = {
            onAnalyticsEvent(ClubStatisticsDetailsAnalyticsEvent.DistributionChartDiscover)
        },
        onUnlockPremium = { _, premiumMessage ->
            onAnalyticsEvent(ClubStatisticsDetailsAnalyticsEvent.UpgradeFooterTap(premiumMessage))
            navigateToIntelligencePaywall(IntelligenceShowcaseFeature.DISTRIBUTION_CHART)
        },
        mode = StatisticsCardMode.fromState(distributionState, UnlockPremiumMessage.ClubsDistances)
    ) {
        // The chart reports the selected column through its trailing callback. Storing it
        // recomposes the card with a header action built from that column.
        ClubsDistributionChart(
            data = distributionState.data,
        ) { selectedDistributionColumn = it }
    }

    // Dispersion chart
    var selectedDispersionPoint by remember { mutableStateOf<DispersionChartDataUi.Point?>(null) }
    // Falls back to "-" when the data has no off-center direction. The label is appended to the
    // off-center distance below.
    val lateralDeviationLabel =
        dispersionState.data.offCenterDirection?.lateralIndicator() ?: "-"
    // Wedges title the dispersion chart with the green lie string from the shared sources module;
    // every other club type uses the fairway string.
    val fairwayLabelRes = if (statistics.clubType == GolfClubType.WEDGES) {
        hole19.sharedsources.R.string.shotTracker_lie_green
    } else {
        R.string.performance_clubDispersion_fairway
    }
    // Both chart cards handle premium unlocks the same way: they track UpgradeFooterTap with the
    // card's message, then open the intelligence paywall for that card's showcase feature.
    AggregationalCard(
        title = (statistics.name + " " + stringResource(id = R.string.performance_clubDispersion_title)),
        subtitle = if (hasCustomFilter) null else stringResource(id = R.string.performance_last10Rounds),
        subtitlePosition = StatisticsCardSubtitlePosition.End,
        captions = dispersionState.data.captions(),
        metrics = AggregationalMetrics(
            primary = FootnoteMetric(
                stringResource(id = R.string.clubStats_spread),
                dispersionState.data.spread?.formatted(
                    LocalResources.current
                ) ?: "-"
            ),
            secondary = FootnoteMetric(
                stringResource(id = R.string.clubStats_offCenter),
                dispersionState.data.offCenterDistance?.let {
                    // The distance and the direction label are joined with no space. When the
                    // distance is null, the whole metric is "-"; when only the direction is null,
                    // the formatted distance ends in "-".
                    it.formatted(LocalResources.current) + lateralDeviationLabel
                } ?: "-"
            )
        ),
        headerAction = selectedDispersionPoint?.let { point ->
            { DispersionChartDetailContent(statistics.name, stringResource(id = point.lie.textResId), point.distance.formatted(LocalResources.current), point.lateralDeviation.abs().formatted(LocalResources.current)) }
        },
        mode = StatisticsCardMode.fromState(dispersionState, UnlockPremiumMessage.ClubsDriverDispersion),
        onUnlockPremium = { _, premiumMessage ->
            onAnalyticsEvent(ClubStatisticsDetailsAnalyticsEvent.UpgradeFooterTap(premiumMessage))
            navigateToIntelligencePaywall(IntelligenceShowcaseFeature.DISPERSION_CHART)
        }
    ) {
        // Selecting a point replaces the card header with the club name, lie, distance and lateral
        // deviation. The deviation is shown as an absolute value, so the header does not show
        // which side the shot went.
        ClubsDispersionChart(
            data = dispersionState.data,
            onSelectionChange = { selectedDispersionPoint = it },
            modifier = Modifier.fillMaxWidth(),
            titleRes = fairwayLabelRes
        )
    }
}

/**
 * Header row for a selected dispersion point. The title sits at the start, a weighted spacer
 * pushes the three caption/value columns to the end, and 20dp gaps separate them. Any null
 * argument shows as "-".
 */
@Composable
internal fun DispersionChartDetailContent(
    title: String?, lie: String?, distance: String?, lateralDeviation: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title ?: "-",
            style = typography.title2.bold,
            color = colors.textPrimary
        )
        Spacer(modifier = Modifier.weight(1f))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The caption aligns to the end of its column and the value to the start, so when the
            // two differ in width they line up on opposite edges.
            Text(
                text = stringResource(id = R.string.golf_lie),
                style = typography.caption2.bold,
                color = colors.textTertiary,
                modifier = Modifier.align(Alignment.End)
            )
            Text(
                text = lie ?: "-",
                style = typography.footnote.bold,
                color = colors.textPrimary,
            )
        }
        Spacer(Modifier.width(20.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.general_distance),
                style = typography.caption2.bold,
                color = colors.textTertiary,
                modifier = Modifier.align(Alignment.End)
            )
            Text(
                text = distance ?: "-",
                style = typography.footnote.bold,
                color = colors.textPrimary,
            )
        }
        Spacer(Modifier.width(20.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.clubStats_offCenter),
                style = typography.caption2.bold,
                color = colors.textTertiary,
                modifier = Modifier.align(Alignment.End)
            )
            Text(
                text = lateralDeviation ?: "-",
                style = typography.footnote.bold,
                color = colors.textPrimary,
            )
        }
    }
}

/**
 * Two-line header for a selected distribution column: the bold bucket text sits above the shot
 * count, and each falls back to "-" when null.
 */
@Composable
private fun DistributionChartDetailContent(title: String?, subtitle: String?) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = title ?: "-",
            style = typography.title2.bold,
            color = colors.textPrimary,
        )
        Text(
            text = subtitle ?: "-",
            style = typography.caption.semiBold,
            color = colors.textSecondary
        )
    }
}

/**
 * A filter is set and every chart is empty, so each page shows the reset-filters empty state.
 */
@Preview
@Composable
private fun ClubStatisticsDetailEmptyFilterPreview() {
    H19ThemePreview {
        ClubStatisticsDetailScreen(
            state = ClubStatisticsDetailsUiState(
                tabs = previewClubNames,
                clubsData = previewClubNames.map { name ->
                    ClubStatisticsDetailsUiState.ClubUiData(
                        statistics = ClubStatisticsUi(name = name),
                        distributionChartState = StatsCellState.FullData(ClubDistributionChartDataUi()),
                        dispersionChartState = StatsCellState.FullData(DispersionChartDataUi()),
                    )
                },
                isLoading = false,
                customFilter = CustomStatisticsFilter.DEFAULT_VALUE,
            ),
        )
    }
}

/**
 * There is no filter and the charts are empty, so pages show the statistics and chart cards with
 * empty charts instead of the empty state.
 */
@Preview
@Composable
private fun ClubStatisticsDetailEmptyPreview() {
    H19ThemePreview {
        ClubStatisticsDetailScreen(
            state = ClubStatisticsDetailsUiState(
                tabs = previewClubNames,
                clubsData = previewEmptyClubs,
                isLoading = false,
                customFilter = null
            )
        )
    }
}

/**
 * Tabs are built from the clubs' own names, so they line up with clubsData page by page;
 * customFilter keeps its default.
 */
@Preview
@Composable
private fun ClubStatisticsDetailPreview() {
    H19ThemePreview {
        ClubStatisticsDetailScreen(
            state = ClubStatisticsDetailsUiState(
                tabs = previewEmptyClubs.map { data -> data.statistics.name },
                clubsData = previewEmptyClubs,
                isLoading = false,
            )
        )
    }
}

/**
 * One club's tab in the tab row: selected while the pager is on (or heading to) its page; a tap
 * moves the pager there, and the pager's page change scrolls the row.
 */
@Composable
private fun clubStatisticsTab(
    tabs: List<String>,
    pagerState: PagerState,
    scope: CoroutineScope,
    index: Int,
    tab: String,
) {
    // Selection follows targetPage, so the tapped chip lights up as soon as the pager starts
    // moving. The scroll is launched in the screen's remembered scope because onClick is not a
    // coroutine, and coerceIn keeps the target inside the tab indices.
    H19FilterChip(
        selected = pagerState.targetPage == index,
        onClick = { scope.launch { pagerState.animateScrollToPage(index.coerceIn(tabs.indices)) } },
        label = tab,
    )
}

@Preview
@Composable
private fun DispersionChartDetailContentPreview() {
    H19ThemePreview {
        // Sample strings fill every slot so that all three columns show.
        DispersionChartDetailContent("Driver", "Tee", "195", "3.4")
    }
}

/**
 * The previews use these both as tab labels and as club names.
 */
internal val previewClubNames = listOf("Driver", "3 Wood", "5 Iron", "7 Iron", "8 Iron", "9 Iron", "PW", "SW")

/**
 * One ClubUiData per preview name. The arguments are, in order, the statistics, the distribution
 * state and the dispersion state, and both charts hold empty default data.
 */
internal val previewEmptyClubs = previewClubNames.map { name ->
    ClubStatisticsDetailsUiState.ClubUiData(
        ClubStatisticsUi(
            name = name
        ),
        StatsCellState.FullData(ClubDistributionChartDataUi()),
        StatsCellState.FullData(DispersionChartDataUi()),
    )
}
