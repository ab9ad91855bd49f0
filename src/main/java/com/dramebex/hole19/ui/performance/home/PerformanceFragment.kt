/*
 * Builds the golf performance home tab: a Hilt fragment hosts a Compose tree whose stateful entry
 * point collects the view model's UI state, ad config and one-shot side effects and passes them to
 * a stateless layout. Taps travel upward as callbacks or PerformanceInsightsAction values. The
 * stateful screen sends them either to the view model (tracking, dismissals, round opening) or to
 * fragment lambdas that start detail activities, open paywalls or switch bottom-bar tab. The
 * layout runs top to bottom: insights or plan-tour card, rounds card, handicap and scoring trend
 * cards, optional ad, game breakdown, strokes gained, then clubs. The fragment owns the scroll
 * state, so its scroll-to-top can animate the same column the user scrolls.
 */
package com.dramebex.hole19.ui.performance.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.core.view.MenuProvider
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundReportFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentPerformanceBinding
import com.dramebex.hole19.ui.home.BottomBarNavigator
import com.dramebex.hole19.ui.performance.clubs.ClubStatisticsActivity
import com.dramebex.hole19.ui.performance.clubs.ClubStatisticsArgs
import com.dramebex.hole19.ui.performance.gamebreakdown.GameBreakdownActivity
import com.dramebex.hole19.ui.performance.handicap.HandicapDetailsActivity
import com.dramebex.hole19.ui.performance.scoring.ScoringDetailsActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity
import com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.components.surface.H19Surface
import hole19.design.compose.extensions.setComposableContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.performance.insights.NoInsightReason
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.components.RoundCard
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.strokesGainedColor
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.GameBreakdownCell
import com.dramebex.hole19.ui.performance.home.models.HandicapOverviewCell
import com.dramebex.hole19.ui.performance.home.models.RoundBreakdownUi
import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.performance.home.models.RoundsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.ScoringOverviewCell
import com.dramebex.hole19.ui.performance.home.models.StatisticsTrendCardUi
import com.dramebex.hole19.ui.performance.home.models.StrokesGainedCell
import com.dramebex.hole19.ui.performance.home.models.TrendData
import com.dramebex.hole19.ui.performance.insights.PerformanceInsightsDialog
import com.dramebex.hole19.ui.performance.insights.ScreenToOpen
import com.dramebex.hole19.ui.performance.shared.charts.ColumnChart
import com.dramebex.hole19.ui.performance.shared.charts.TrendLineChart
import com.dramebex.hole19.ui.performance.shared.components.ClubsOverviewCard
import com.dramebex.hole19.ui.performance.shared.components.GameBreakdownCard
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCard
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardClickBehavior
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardHeaderIcon
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ColumnStyle
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.performance.shared.models.YAxisLineStyle
import com.dramebex.hole19.ui.premium.banners.H19PremiumShowcaseIntelligenceCard
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.orFalse
import hole19.core.extensions.toSignedString
import hole19.design.compose.components.H19ScrollableColumn
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * Fragment shell for the performance tab. It inflates a binding whose root becomes a Compose host,
 * registers the "what's new" menu handler, and turns every navigation request from the composable
 * screen into an activity start or a tab switch. All UI logic lives in the composables below; this
 * class only owns the scroll position and Android navigation.
 */
@AndroidEntryPoint
class PerformanceFragment : Hilt_PerformanceFragment<FragmentPerformanceBinding>() {

    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle setup before it is shown.
         */
        fun newInstance(): PerformanceFragment {
            return PerformanceFragment()
        }
    }

    /**
     * Held on the fragment rather than remembered in composition, so scrollToTop can reach it and
     * the position outlives recompositions of the Compose content; it starts at offset 0.
     */
    val scrollState = ScrollState(0)

    /**
     * Menu resource the base fragment is given for this screen. Item clicks are handled by the
     * provider registered in setupMenu.
     */
    override val menuRes: Int = R.menu.menu_performance

    /**
     * Passes false for attach so the inflater does not add the view to parent itself; the fragment
     * machinery attaches the returned root.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentPerformanceBinding = FragmentPerformanceBinding.inflate(inflater, parent, false)

    /**
     * Registers the menu before setting content so the provider is bound to the current view
     * lifecycle. Each lambda handed to PerformanceScreen builds its intent with requireContext at
     * click time, so it must only run while the fragment is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class must run first so that binding is ready before binding.root is used
        // below.
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        // Replaces the inflated root's content with Compose, wrapped in the design-system surface
        // so theme colours and background apply to the whole screen.
        binding.root.setComposableContent {
            H19Surface {
                // The view model is not passed here; the public PerformanceScreen gets it from
                // hiltViewModel by default. The openRoundsList lambda passes null as the second
                // argument and the side effect's round count as the third. openScoringDetails
                // drops the String it receives and opens scoring details with no extra data.
                // planOrPreviewRound uses a safe cast, so when the host activity is not a
                // BottomBarNavigator the tap does nothing rather than crashing.
                PerformanceScreen(
                    scrollState = scrollState,
                    openRoundSummary = {
                        startActivity(it.destination.buildIntent(requireContext()))
                    },
                    openRoundBreakdown = {
                        startActivity(RoundBreakdownActivity.buildIntent(requireContext(), it.localRoundId, RoundReportFromScreen.PERFORMANCE_INDICATOR))
                    },
                    openRoundsList = {
                        startActivity(RoundsListActivity.buildRoundsIntent(requireContext(), null, it.numberOfRounds))
                    },
                    openHandicapDetails = {
                        startActivity(HandicapDetailsActivity.buildIntent(requireContext()))
                    },
                    openGameBreakdown = {
                        startActivity(GameBreakdownActivity.buildIntent(requireContext(), it))
                    },
                    openClubDetails = {
                        startActivity(
                            ClubStatisticsActivity.buildIntent(
                                requireContext(),
                                ClubStatisticsArgs(it),
                            ),
                        )
                    },
                    openScoringDetails = {
                        startActivity(ScoringDetailsActivity.buildIntent(requireContext()))
                    },
                    showError = {
                        ErrorDisplay.showMessage(parentRoot(), it.displayMessage(requireContext()))
                    },
                    planOrPreviewRound = {
                        (requireActivity() as? BottomBarNavigator)?.navigateToTab(
                            R.id.action_bottom_bar_courses,
                        )
                    },
                    openIntelligencePaywall = {
                        startActivity(
                            IntelligencePaywallActivity.buildIntent(
                                requireContext(),
                                PremiumFromScreen.PERFORMANCE_INSIGHT,
                            ),
                        )
                    },
                    openProPaywall = {
                        startActivity(
                            ProPaywallActivity.buildIntent(
                                requireContext(),
                                it,
                                PremiumFromScreen.PERFORMANCE_MAIN_GAME_BREAKDOWN,
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Runs in a coroutine because animateScrollTo suspends until the animation ends; offset 0 is
     * the top of the column that is bound to scrollState.
     */
    override fun scrollToTop() {
        launch {
            scrollState.animateScrollTo(0)
        }
    }

    // region Navigation Bar Menu
    fun setupMenu() {
        // Added to the activity but tied to viewLifecycleOwner, so the provider is removed when
        // the fragment's view is destroyed and is not stacked again on the next onViewCreated.
        requireActivity().addMenuProvider(
            object : MenuProvider {

                // Inflates nothing; this provider only reacts to clicks on items that already
                // exist in the toolbar.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

                override fun onMenuItemSelected(item: MenuItem): Boolean {
                    // Only the "what's new" item is claimed; it opens the performance revamp
                    // content, tagged with the nav-bar source for analytics.
                    if (item.itemId == R.id.menu_action_performance_whats_new) {
                        startActivity(
                            WhatsNewActivity.buildIntent(
                                requireContext(),
                                WhatsNewSource.PERFORMANCE_REVAMP_NAV_BAR,
                                WhatsNewContent.PERFORMANCE_REVAMP,
                            ),
                        )
                        // Returning true marks the click as consumed so other menu handlers do not
                        // also act on it.
                        return true
                    }
                    // Any other item is left for the activity or other providers to handle.
                    return false
                }
            },
            viewLifecycleOwner,
        )
    }
    // endregion
}

/**
 * Placeholder shown inside a card when there is no rounds overview: a "rounds" header over a "no
 * rounds played" line, both in the secondary grey used by the real RoundsCell header.
 */
@Composable
private fun EmptyRoundsCell() {
    Column(
        modifier = Modifier.padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.golf_rounds),
            color = colors.greySolid2,
            style = typography.footnote.semiBold,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.performance_noRoundsPlayed),
            color = colors.greySolid2,
            style = typography.subhead.semiBold
        )
    }
}

/**
 * Chooses between a real insight card and a tour card. When state.insight exists it shows the
 * intelligence showcase card. Otherwise it shows a tour card that matches state.noInsightReason,
 * or nothing when that reason is null. Every tap is reported as a PerformanceInsightsAction, and
 * the caller decides what navigation or view-model call follows.
 */
@Composable
private fun PerformanceInsights(
    state: PerformanceInsightsState,
    onAction: (PerformanceInsightsAction) -> Unit,
) {
    val insight = state.insight
    // A present insight always wins over the no-insight reason, even if both are set.
    if (insight != null) {
        // Positional arguments: the first is the insight's strokes-lost text (null when the
        // insight has none), the second is the description resolved against the current resources,
        // and the third is the call-to-action label.
        H19PremiumShowcaseIntelligenceCard(
            if (state.isIntelligence) {
                R.string.performanceInsight_seeAnalysis
            } else {
                R.string.intelligence_upgrade_title
            }.let { cta ->
                insight.strokesLost?.asString(LocalResources.current)
            },
            insight.description.asString(LocalResources.current),
            if (state.isIntelligence) {
                // Intelligence subscribers see "see analysis"; anyone else gets the upgrade title,
                // because for them the tap opens the paywall instead.
                R.string.performanceInsight_seeAnalysis
            } else {
                R.string.intelligence_upgrade_title
            },
            {
                // For subscribers the insight's target screen decides the action. SCORING carries
                // a null area, which the caller takes to mean scoring details, and each GBD value
                // maps to its game-breakdown area. Because this when has a branch for each
                // ScreenToOpen value shown, a new target needs a new branch here.
                if (state.isIntelligence) {
                    when (insight.screenToOpen) {
                        ScreenToOpen.SCORING -> onAction(PerformanceInsightsAction.InsightsClick(null))
                        ScreenToOpen.GBD_PUTTING -> onAction(PerformanceInsightsAction.InsightsClick(PerformanceGameArea.Putting))
                        ScreenToOpen.GBD_SHORT_GAME -> onAction(PerformanceInsightsAction.InsightsClick(PerformanceGameArea.ShortGame))
                        ScreenToOpen.GBD_APPROACH -> onAction(PerformanceInsightsAction.InsightsClick(PerformanceGameArea.Approach))
                        ScreenToOpen.GBD_TEE_SHOTS -> onAction(PerformanceInsightsAction.InsightsClick(PerformanceGameArea.TeeShots))
                    }
                } else {
                    // Non-subscribers are never routed to the analysis; every tap on the card
                    // becomes a paywall request.
                    onAction(PerformanceInsightsAction.OpenIntelligencePaywall)
                }
            },
            dismissTextRes = if (!state.isIntelligence) R.string.general_later else null,
            onDismiss = {
                onAction(PerformanceInsightsAction.DismissInsightsCard)
            },
        )
    } else {
        // Each tour card's dismiss action carries its own reason, so the view model can tell which
        // tour card the user closed.
        when (state.noInsightReason) {
            // Too few rounds played: the primary action asks the caller to plan or preview a
            // round.
            NoInsightReason.NOT_ENOUGH_HISTORY -> {
                PerformanceTourCard(
                    cardHeader = stringResource(R.string.general_completeARound),
                    title = stringResource(R.string.performanceInsight_notEnoughRounds_title),
                    description = stringResource(R.string.performanceInsight_notEnoughRounds_description),
                    primaryActionTextRes = R.string.performanceInsight_notEnoughRounds_actionLabel,
                    onPrimary = { onAction(PerformanceInsightsAction.NotEnoughRoundsCard) },
                    onDismiss = {
                        onAction(
                            PerformanceInsightsAction.DismissInsightsTourCard(
                                NoInsightReason.NOT_ENOUGH_HISTORY
                            )
                        )
                    },
                )
            }
            // Rounds exist but lack the data an insight needs: the primary action asks the caller
            // to open the rounds list so data can be added.
            NoInsightReason.NOT_ENOUGH_METRIC_DATA -> {
                PerformanceTourCard(
                    cardHeader = stringResource(R.string.general_addData),
                    title = stringResource(R.string.performanceInsight_dataNotAdded_title),
                    description = stringResource(R.string.performanceInsight_dataNotAdded_description),
                    primaryActionTextRes = R.string.performanceInsight_dataNotAdded_actionLabel,
                    onPrimary = { onAction(PerformanceInsightsAction.NotEnoughDataCard) },
                    onDismiss = {
                        onAction(
                            PerformanceInsightsAction.DismissInsightsTourCard(
                                NoInsightReason.NOT_ENOUGH_METRIC_DATA
                            )
                        )
                    },
                )
            }
            // No insight and no reason: this section renders nothing.
            null -> {}
        }
    }
}


/**
 * Stateful entry point. It collects uiState and the ad config with lifecycle awareness, turns
 * view-model side effects into the navigation lambdas, shows a spinner while loading, and adapts
 * view-model methods and fragment callbacks into the callbacks the stateless overload expects. All
 * analytics for insight taps and upgrade taps are sent from here before the navigation runs.
 */
@Composable
fun PerformanceScreen(
    model: PerformanceViewModel = hiltViewModel(),
    scrollState: ScrollState,
    openRoundSummary: (PerformanceSideEffect.OpenRoundSummary) -> Unit,
    openRoundBreakdown: (PerformanceSideEffect.OpenRoundBreakdown) -> Unit,
    openRoundsList: (PerformanceSideEffect.OpenRoundsList) -> Unit,
    openHandicapDetails: () -> Unit,
    openGameBreakdown: (PerformanceGameArea?) -> Unit,
    openClubDetails: (ClubsOverviewCell) -> Unit,
    openScoringDetails: (String?) -> Unit,
    showError: (H19Exception) -> Unit,
    planOrPreviewRound: () -> Unit,
    openIntelligencePaywall: () -> Unit,
    openProPaywall: (PremiumFeature?) -> Unit,
) {

    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED, so the
    // screen does not pick up state changes while it is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val adConfig by model.adsDelegate.adConfig.collectAsStateWithLifecycle()

    // Side effects are one-shot events rather than state, so each navigation or error happens once
    // instead of again on every recomposition. The when matches each effect type handled here to
    // exactly one callback.
    ObserveAsEvents(model.sideEffects) { sideEffect ->
        when (sideEffect) {
            is PerformanceSideEffect.OpenRoundBreakdown -> openRoundBreakdown(sideEffect)
            is PerformanceSideEffect.OpenRoundSummary -> openRoundSummary(sideEffect)
            is PerformanceSideEffect.ShowDownloadRoundError -> showError(sideEffect.exception)
            is PerformanceSideEffect.OpenRoundsList -> openRoundsList(sideEffect)
        }
    }

    // Animates between the spinner and the content when isLoading flips. The lambda's isLoading
    // parameter, not uiState.isLoading, must be used inside so that each crossfade layer renders
    // its own target.
    Crossfade(targetState = uiState.isLoading) { isLoading ->
        if (isLoading) {
            H19CircularProgress(modifier = Modifier.fillMaxSize())
        } else {
            // orFalse treats a missing insights state as false, so the dialog appears only when
            // the flag is explicitly true.
            if (uiState.performanceInsightsState?.showActionableInsightDialog.orFalse()) {
                // The Boolean tells the view model which of the two dialog callbacks fired: the
                // first callback sends true, the second sends false.
                val onInsightDialogDismissed: (Boolean) -> Unit = {
                    model.onActionableInsightDialogDismissed(it)
                }
                PerformanceInsightsDialog(
                    { onInsightDialogDismissed(true) },
                    { onInsightDialogDismissed(false) },
                )
            }
            // Calls the private stateless overload. Most round and header clicks go straight to
            // view-model methods, which answer later with side effects handled above.
            // openClubDetails reads uiState.clubsOverview.data when the click happens and forwards
            // it to the fragment.
            PerformanceScreen(
                state = uiState,
                scrollState = scrollState,
                adConfig = adConfig,
                onAdEvent = model.adsDelegate::handleEvent,
                onRoundClick = model::openRound,
                onRoundBreakdownClick = model::onRoundBreakdownClick,
                onRoundsHeaderClick = model::onViewRoundsClick,
                openHandicapDetails = openHandicapDetails,
                openGameBreakdown = openGameBreakdown,
                openClubDetails = { openClubDetails(uiState.clubsOverview.data) },
                openScoringDetails = openScoringDetails,
                onInsightsAction = { action ->
                    when (action) {
                        is PerformanceInsightsAction.InsightsClick -> {
                            // The tap is tracked with its area before navigating, so analytics
                            // record it even when the target screen fails to open.
                            model.track(NewPerformanceAnalyticsEvent.InsightsClick(action.area))
                            val area = action.area
                            // A null area is how the insight card asks for scoring details, so it
                            // is not treated as the overall game breakdown here.
                            if (area == null) {
                                openScoringDetails(null)
                            } else {
                                openGameBreakdown(area)
                            }
                        }
                        // Paywall taps are not tracked here; tracking is left to the paywall
                        // screen or the caller.
                        PerformanceInsightsAction.OpenIntelligencePaywall -> openIntelligencePaywall()
                        // "Not enough rounds" is tracked, then sends the user to the courses tab
                        // to plan a round.
                        PerformanceInsightsAction.NotEnoughRoundsCard -> {
                            model.track(NewPerformanceAnalyticsEvent.NotEnoughRoundsTapped)
                            planOrPreviewRound()
                        }
                        // Reuses the rounds-header handler, so "add data" takes the same path as
                        // tapping the rounds header.
                        PerformanceInsightsAction.NotEnoughDataCard -> model.onViewRoundsClick()
                        PerformanceInsightsAction.DismissInsightsCard -> model.onDismissInsights()
                        is PerformanceInsightsAction.DismissInsightsTourCard -> model.onDismissInsightsTourCard(action.reason)
                        // Dismissing the plan-round card only informs the view model; no
                        // navigation follows.
                        PerformanceInsightsAction.PlanRoundCardDismissed -> model.onPlanRoundCardDismissed()
                        // The view model is told before the tab switch, so its bookkeeping for the
                        // tap happens even though the user leaves this screen.
                        PerformanceInsightsAction.PlanRoundCardClicked -> {
                            model.onPlanRoundClick()
                            planOrPreviewRound()
                        }
                    }
                },
                onUnlockPremium = { premiumTier, premiumMessage ->
                    model.track(NewPerformanceAnalyticsEvent.UpgradeFooterTap(premiumMessage))
                    when (premiumTier) {
                        PremiumTier.Pro -> openProPaywall(PremiumFeature.OVERALL_STATISTICS)
                        PremiumTier.Intelligence -> openIntelligencePaywall()
                        else -> {}
                    }
                },
                openProPaywall = openProPaywall,
            )
        }
    }
}

/**
 * Stateless layout, used by the stateful overload and by the previews. It renders sections in a
 * fixed order from PerformanceUiState alone and raises every interaction through its parameters.
 * Ads default to none and the Pro paywall callback defaults to a no-op, so previews need not
 * supply them.
 */
@Composable
private fun PerformanceScreen(
    state: PerformanceUiState,
    scrollState: ScrollState,
    adConfig: AdConfig = AdConfig.NoAds,
    onAdEvent: (ReachCampaignAdEvent) -> Unit = {},
    onRoundClick: (RoundCardUi) -> Unit,
    onRoundBreakdownClick: (Long) -> Unit,
    onRoundsHeaderClick: () -> Unit,
    openHandicapDetails: () -> Unit,
    openGameBreakdown: (PerformanceGameArea?) -> Unit,
    openClubDetails: () -> Unit,
    openScoringDetails: (String?) -> Unit,
    onInsightsAction: (PerformanceInsightsAction) -> Unit,
    onUnlockPremium: (PremiumTier, UnlockPremiumMessage) -> Unit,
    openProPaywall: (PremiumFeature) -> Unit = {},
) {

    // A single scrollable column with 10 dp between children. Horizontal padding follows the
    // screen spacing token and 10 dp is added top and bottom.
    H19ScrollableColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        values = PaddingValues(horizontal = Spacing.Screen.horizontal, vertical = 10.dp),
        vertical = Arrangement.spacedBy(10.dp)
    ) {

        // A rounds overview separates users with a last round from users without one. Only users
        // who have one can see the insights section; the others get the plan-tour card and the
        // empty rounds card instead.
        if (state.roundsOverview != null) {
            // Insights
            state.performanceInsightsState?.let {
                // The insights block is drawn only when the state both exists and marks the card
                // visible; this is the hook for dismissing the insights card.
                if (it.isInsightsCardVisible) {
                    PerformanceInsights(it, onInsightsAction)
                }
            }
            // Last played round
            H19CardContainer {
                // The breakdown button inside the rounds cell appears only when
                // state.roundBreakdown is non-null.
                RoundsCell(
                    cell = state.roundsOverview,
                    ui = state.roundBreakdown,
                    onRoundClick = onRoundClick,
                    onBreakdownClick = onRoundBreakdownClick,
                    onHeaderClick = onRoundsHeaderClick,
                )
            }
        } else {
            // A when with a single branch: the plan-tour card shows only when showPlanTourCard is
            // true. Its taps are sent through onInsightsAction, so the stateful screen handles
            // them with the insight actions.
            when {
                state.showPlanTourCard -> {
                    PerformanceTourCard(
                        cardHeader = stringResource(R.string.performance_planTour_cardHeader),
                        title = stringResource(R.string.performance_planTour_cardTitle),
                        description = stringResource(R.string.performance_planTour_cardDescription),
                        primaryActionTextRes = R.string.performance_planTour_primaryActionText,
                        onPrimary = { onInsightsAction(PerformanceInsightsAction.PlanRoundCardClicked) },
                        onDismiss = { onInsightsAction(PerformanceInsightsAction.PlanRoundCardDismissed) },
                    )
                }
            }

            // Empty card
            H19CardContainer {
                // Shown whenever there is no rounds overview, whether or not the plan-tour card is
                // visible above it.
                EmptyRoundsCell()
            }
        }

        // Handicap and scoring cards share the row equally through weight(1f) each and are
        // top-aligned, so the cards keep their own heights if their content differs. Handicap
        // ignores the value its card passes on click; scoring forwards it to openScoringDetails.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Handicap
            StatisticsTrendCard(
                StatisticsTrendCardUi(
                    stringResource(R.string.golf_handicap),
                    state.handicapOverview.handicap,
                    state.handicapOverview.trendData,
                ),
                Modifier.weight(1f),
                onClick = { openHandicapDetails() },
            )
            // Scoring
            StatisticsTrendCard(
                StatisticsTrendCardUi(
                    stringResource(R.string.general_scoring),
                    state.scoringOverview.score,
                    state.scoringOverview.trendData,
                ),
                Modifier.weight(1f),
                onClick = openScoringDetails,
            )

        }

        // The ad slot is composed only when the config serves ads. Its "remove ads" link opens the
        // Pro paywall for the no-ads feature through the default no-op callback unless a real one
        // is given.
        if (adConfig.servesAds) {
            ReachCampaignAd(
                slot = AdSlot.Performance,
                adConfig = adConfig,
                onEvent = onAdEvent,
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                onRemoveAdsClick = { openProPaywall(PremiumFeature.NO_ADS) },
            )
        }

        // Game Breakdown
        GameBreakdownCard(
            state.gameBreakdown,
            { openGameBreakdown(null) },
            { openGameBreakdown(PerformanceGameArea.TeeShots) },
            { openGameBreakdown(PerformanceGameArea.Approach) },
            { openGameBreakdown(PerformanceGameArea.ShortGame) },
            { openGameBreakdown(PerformanceGameArea.Putting) },
            onUnlockPremium,
        )
        // Strokes Gained
        state.strokesGained?.let {
            // Shown only when the state carries a strokes-gained cell; the card's click handler is
            // a no-op here, and only its premium unlock path is wired to a caller.
            StrokesGainedCard(
                it,
                onClick = { },
                onUnlockPremium,
            )
        }
        // Clubs card
        ClubsOverviewCard(
            state.clubsOverview,
            cardClickBehavior = StatisticsCardClickBehavior.Card(openClubDetails),
            onUnlockPremium = onUnlockPremium,
        )

    }

}

/**
 * Preview of a user with no rounds: handicap and scoring have null values and placeholder trends,
 * and every other field keeps its default.
 */
@Preview
@Composable
private fun PerformanceScreenEmptyPreview() {
    // rememberScrollState is enough here; the preview has no fragment to own the scroll position.
    val scrollState = rememberScrollState()

    H19ThemePreview {
        // Every callback is a no-op because previews only check layout.
        PerformanceScreen(
            state = PerformanceUiState(
                handicapOverview = HandicapOverviewCell(
                    handicap = null,
                    trendData = TrendData.Placeholder.Handicap,
                ),
                scoringOverview = ScoringOverviewCell(
                    score = null,
                    trendData = TrendData.Placeholder.Scoring,
                ),
            ),
            scrollState = scrollState,
            onRoundClick = { },
            onRoundBreakdownClick = { },
            onRoundsHeaderClick = { },
            openHandicapDetails = { },
            openGameBreakdown = { },
            openClubDetails = { },
            openScoringDetails = { },
            onInsightsAction = { },
            onUnlockPremium = { _, _ -> },
        )
    }
}

/**
 * Preview of a fully populated screen: a synced stroke-play round, the Otto report action for an
 * intelligence user, nine-point handicap and scoring trends, and sample data for breakdown,
 * strokes gained and clubs.
 */
@Preview
@Composable
private fun PerformanceScreenPreview() {

    // Scroll position stays local to the preview.
    val scrollState = rememberScrollState()

    H19ThemePreview {
        // The handicap "+99.9" is a wide label that shows whether the half-width trend card can
        // fit long values.
        PerformanceScreen(
            state = PerformanceUiState(
                roundsOverview = RoundsOverviewCell(
                    lastPlayedRound = RoundCardUi(
                        startedAt = "23/01/2024",
                        courseName = "Greenfield Hills CC",
                        matchplayScore = null,
                        scoreDifferential = 10.2f,
                        showScoreDifferential = true,
                        state = RoundState.SYNCED,
                        showState = true,
                        inputMode = InputMode.SIMPLE_INPUT,
                        isMultiplayer = false,
                        scoringMode = ScoringMode.STROKEPLAY,
                        roundGameMode = RoundGameMode.GENERAL_PLAY,
                        isHcpRound = false,
                        excludeFromStats = false,
                        publicId = "",
                        serverId = 0,
                        localId = 0,
                        showNavigationArrow = true,
                        courseId = "",
                        courseVersionId = "",
                        score = "72",
                        scoreModifier = "+2",
                        adjustedGrossScore = null,
                        numberOfHolesPlayed = 18,
                    ),
                    totalNumberOfRounds = 200,
                ),
                roundBreakdown = RoundBreakdownUi(
                    isUserIntelligence = true,
                    action = RoundBreakdownUi.Action.ViewOttoReport,
                ),
                handicapOverview = HandicapOverviewCell(
                    handicap = "+99.9",
                    trendData = TrendData.Actual(
                        values = listOf(
                            14.2f,
                            14.0f,
                            13.8f,
                            14.1f,
                            13.6f,
                            13.5f,
                            13.7f,
                            13.3f,
                            13.5f,
                        )
                    ),
                ),
                scoringOverview = ScoringOverviewCell(
                    score = "82.7",
                    trendData = TrendData.Actual(
                        values = listOf(
                            92f,
                            89f,
                            94f,
                            87f,
                            91f,
                            85f,
                            88f,
                            86f,
                            84f,
                        )
                    ),
                ),
                gameBreakdown = StatsCellState.FullData(GameBreakdownCell.SampleWithHcpComparison),
                strokesGained = StatsCellState.FullData(StrokesGainedCell.Sample),
                clubsOverview = StatsCellState.FullData(ClubsOverviewCell.Sample),
            ),
            scrollState = scrollState,
            onRoundClick = { },
            onRoundBreakdownClick = { },
            onRoundsHeaderClick = { },
            openHandicapDetails = { },
            openGameBreakdown = { },
            openClubDetails = { },
            openScoringDetails = { },
            onInsightsAction = { },
            onUnlockPremium = { _, _ -> },
        )
    }
}

/**
 * Text link under the last round. Its colour marks whether the user is an intelligence subscriber,
 * and it is followed by a 10 dp red dot and a small arrow. The dot is drawn in both cases, and the
 * clickable area covers the whole row with no ripple.
 */
@Composable
private fun RoundBreakdownButton(
    ui: RoundBreakdownUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Intelligence subscribers get the intelligence accent colour; everyone else gets a muted
    // grey, whichever action the button shows.
    val color = when {
        ui.isUserIntelligence -> colors.intelligenceSolid1
        else -> colors.greySolid4
    }
    Row(
        modifier = modifier.h19clickable(showRipple = false, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(ui.textResId),
            color = color,
            style = typography.footnote.semiBold,
        )

        // Fixed 10 dp circle in the danger colour, with no condition attached.
        Box(
            Modifier
                .size(10.dp)
                .background(
                    color = colors.dangerSolid1,
                    shape = CircleShape,
                )
        )

        // Decorative arrow with no content description, so screen readers only read the text.
        Icon(
            painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = colors.greyAlpha4,
        )
    }
}

/**
 * Maps the breakdown action to its label. Because the when is an expression it must be exhaustive,
 * so a new Action value will not compile until it gets a string here.
 */
private val RoundBreakdownUi.textResId: Int
    get() = when (action) {
        RoundBreakdownUi.Action.ViewRoundBreakdown -> R.string.performance_roundBreakdown_viewRoundBreakdown
        RoundBreakdownUi.Action.ViewOttoReport -> R.string.performance_roundBreakdown_viewOttoReport
    }

/**
 * Card body for the most recent round. A header row shows the total round count and opens the
 * rounds list, the round card itself opens that round, and an optional breakdown button opens the
 * breakdown for the round's local id.
 */
@Composable
private fun RoundsCell(
    cell: RoundsOverviewCell,
    ui: RoundBreakdownUi?,
    onRoundClick: (RoundCardUi) -> Unit,
    onBreakdownClick: (Long) -> Unit,
    onHeaderClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header box fills the width and enforces the minimum touch target size before adding
        // padding, so the tappable area is at least the platform minimum even though the text is
        // small.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .h19clickable(onClick = { onHeaderClick() })
                .minimumInteractiveComponentSize()
                .padding(horizontal = 15.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Header
                Text(
                    text = stringResource(R.string.golf_rounds),
                    color = colors.greySolid2,
                    style = typography.footnote.semiBold,
                )
                // Number of rounds played
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The total is shown as a plain integer, so the preview's 200 renders as
                    // "200".
                    Text(
                        text = cell.totalNumberOfRounds.toString(),
                        color = colors.greySolid4,
                        style = typography.footnote.semiBold,
                    )

                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ds19_right_arrow_rounded_24),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colors.greySolid4,
                    )
                }
            }
        }
        // The bottom padding depends on ui: with no breakdown button the card needs 15 dp below
        // it, but when the button follows, the card gets 0 dp and the button supplies its own 15
        // dp, keeping the card's bottom spacing the same.
        RoundCard(
            item = cell.lastPlayedRound,
            modifier = Modifier
                .fillMaxWidth()
                .h19clickable(onClick = { onRoundClick(cell.lastPlayedRound) })
                .padding(horizontal = 15.dp)
                .padding(
                    top = 4.dp,
                    bottom = if (ui == null) 15.dp else 0.dp,
                ),
        )
        // The click sends localId, not serverId, so the breakdown screen can open a round that has
        // not been synced yet.
        ui?.let {
            RoundBreakdownButton(
                ui = it,
                onClick = { onBreakdownClick(cell.lastPlayedRound.localId) },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        bottom = 15.dp,
                        end = 15.dp,
                    ),
            )
        }
    }
}

/**
 * Half-width card with a title, a large value and a 40 dp trend line. The whole card is clickable
 * and passes its current value (possibly null) to onClick.
 */
@Composable
private fun StatisticsTrendCard(
    ui: StatisticsTrendCardUi,
    modifier: Modifier = Modifier,
    onClick: (String?) -> Unit,
) {
    H19CardContainer(modifier = modifier, onClick = { onClick(ui.value) }) {
        Column(
            modifier = Modifier.padding(
                horizontal = 15.dp,
                vertical = 10.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = ui.title,
                    color = colors.greySolid2,
                    style = typography.footnote.semiBold,
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.greySolid4,
                )
            }
            Spacer(Modifier.height(6.dp))
            val value = ui.value
            // A missing value shows a dash in the larger title1 style, while a real value uses
            // title2. This gives the lone dash more visual weight in the same space.
            Text(
                text = value ?: "-",
                color = colors.greySolid2,
                style = if (value == null) typography.title1.bold else typography.title2.bold,
            )

        }
        // The chart draws whatever points trendData holds; placeholder data is greyed out so it
        // does not read as the user's real trend.
        TrendLineChart(
            dataPoints = ui.trendData.values,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            color = if (ui.trendData is TrendData.Placeholder) {
                colors.greySolid6
            } else {
                colors.statisticsScoring
            }
        )
    }
}

/**
 * Strokes-gained summary: a total on the left and a bar chart of per-area values on the right.
 * StatisticsCardMode.fromState decides how the card presents each StatsCellState, including
 * premium gating with the strokes-gained upsell message.
 */
@Composable
private fun StrokesGainedCard(
    state: StatsCellState<StrokesGainedCell>,
    onClick: () -> Unit,
    onPremium: (PremiumTier, UnlockPremiumMessage) -> Unit,
    modifier: Modifier = Modifier,
) {
    StatisticsCard(
        headerTitle = stringResource(R.string.performance_strokesGained_card_title),
        modifier = modifier,
        headerIcon = StatisticsCardHeaderIcon.Arrow,
        clickBehavior = StatisticsCardClickBehavior.Card(onClick = onClick),
        mode = StatisticsCardMode.fromState(state, UnlockPremiumMessage.StrokesGained),
        onPremiumUnlockClick = onPremium,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.general_total),
                    style = typography.footnote.semiBold,
                )
                // The total is shown with an explicit sign (for example +1.5 or -2.3); a null
                // total shows a dash.
                Text(
                    text = state.data.value?.toSignedString() ?: "-",
                    style = typography.title2.bold,
                )
            }
            // The weighted spacer pushes the chart to the far side of the row, whatever the width
            // of the total text.
            Spacer(Modifier.weight(1f))
            // One bar per area, coloured and labelled by that area, with a signed value. The y
            // axis is fixed from -10 to 10 with gridlines every 5, so bars from different rounds
            // are drawn to the same scale. The chart takes 60% of the row width and hides the
            // labels.
            ColumnChart(
                columns = state.data.valuesByArea.map { (area, value) ->
                    ColumnChartDataUi(
                        value = value,
                        displayValue = value.toSignedString(),
                        color = area.strokesGainedColor,
                        labelResId = area.titleResId,
                    )
                },
                yAxis = ColumnChartYAxis(
                    yLabels = listOf(-10, -5, 0, 5, 10),
                    maxYValue = 10f,
                    minYValue = -10f,
                ),
                modifier = Modifier.fillMaxWidth(0.6f),
                style = ColumnStyle.Bar,
                yAxisLineStyle = YAxisLineStyle.Dashed,
                showLabels = false,
                chartHeight = 65.dp,
            )
        }
    }
}
