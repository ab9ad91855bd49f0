/*
 * Shows a scrollable breakdown of one golf round in Compose and sends every button on it to
 * another activity. The activity only wires navigation: each callback it passes starts a paywall,
 * the Otto screen or the strokes-gained detail. The public RoundBreakdownScreen collects
 * RoundBreakdownUiState from a Hilt view model and hands it to a private stateless overload. That
 * overload lays out an Otto banner, a card with the key takeaway and the first game area, a card
 * with the remaining areas, an optional scoring card and an optional strokes-gained card.
 * buildIntent puts the launch arguments in a RoundBreakdownArgs parcel under
 * RoundBreakdownArgs.ARGS_KEY.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundReportFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.ApproachAggregationalCard
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.PuttingAggregationalCard
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.ShortGameAggregationalCard
import com.dramebex.hole19.ui.performance.gamebreakdown.shared.TeeShotsAggregationalCard
import com.dramebex.hole19.ui.performance.home.PerformanceTourCard
import com.dramebex.hole19.ui.performance.shared.charts.ScoreDistributionChart
import com.dramebex.hole19.ui.performance.shared.components.AggregationalCard
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardHeaderIcon
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardHeader
import com.dramebex.hole19.ui.premium.PremiumPaywallCard
import com.dramebex.hole19.ui.premium.banners.H19PremiumShowcaseIntelligenceCard
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUi
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState
import com.dramebex.hole19.ui.rounds.summary.StrokesGainedEntryCard
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.utils.TextResource
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Hilt entry point: the generated Hilt_RoundBreakdownActivity base must stay the superclass,
 * because the screen's default hiltViewModel() lookup depends on this activity being injectable.
 */
@AndroidEntryPoint
class RoundBreakdownActivity : Hilt_RoundBreakdownActivity() {

    /**
     * The activity keeps no screen state of its own, since all data comes from the view model. The
     * strokes-gained upgrade always opens the Intelligence paywall with STROKES_GAINED and never
     * passes through the tier check used for onPremiumClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // Back goes through onBackPressedDispatcher rather than finish(), so any registered
            // back callbacks run first.
            RoundBreakdownScreen(
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onOttoAiClick = {
                    startActivity(
                        WhatsNewActivity.buildIntent(
                            this,
                            WhatsNewSource.ROUND_BREAKDOWN,
                            WhatsNewContent.OTTO,
                        )
                    )
                },
                onPremiumClick = { tier ->
                    startActivity(
                        if (tier.isIntelligence()) {
                            // The Intelligence tier opens the Intelligence paywall. Every other
                            // tier goes to the Pro paywall below, which is always tagged
                            // OVERALL_STATISTICS whichever card asked.
                            IntelligencePaywallActivity.buildIntent(
                                context = this,
                                sourceScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            )
                        } else {
                            ProPaywallActivity.buildIntent(
                                context = this,
                                feature = PremiumFeature.OVERALL_STATISTICS,
                                sourceScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            )
                        },
                    )
                },
                onStrokesGainedClick = { sg ->
                    startActivity(
                        OldRoundStrokesGainedActivity.buildIntent(
                            this,
                            sg,
                        ),
                    )
                },
                onStrokesGainedUpgradeClick = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            sourceScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            premiumFeature = PremiumFeature.STROKES_GAINED,
                        ),
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Packs both values into one RoundBreakdownArgs parcel under ARGS_KEY, the same key
         * RoundBreakdownArgs.fromSavedStateHandle reads back, so the two sides must keep using
         * that one constant.
         */
        fun buildIntent(
            context: Context,
            localRoundId: Long,
            fromScreen: RoundReportFromScreen,
        ): Intent = Intent(context, RoundBreakdownActivity::class.java).putExtras(
            bundleOf(
                RoundBreakdownArgs.ARGS_KEY to
                    RoundBreakdownArgs(
                        localRoundId = localRoundId,
                        fromScreen = fromScreen,
                    ),
            ),
        )
    }
}

/**
 * Stateful entry point that obtains the view model through Hilt by default and feeds its state to
 * the stateless overload. The model parameter lets a caller supply another instance.
 */
@Composable
fun RoundBreakdownScreen(
    onBackClick: () -> Unit,
    onOttoAiClick: () -> Unit,
    onPremiumClick: (PremiumTier) -> Unit,
    onStrokesGainedClick: (OldRoundStrokesGainedUi) -> Unit,
    onStrokesGainedUpgradeClick: () -> Unit,
    model: RoundBreakdownViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new emission recomposes this function with the latest state.
    val viewState = model.viewState.collectAsStateWithLifecycle().value

    // Only Otto report generation is handled by the view model here; every navigation callback is
    // passed through unchanged to the caller.
    RoundBreakdownScreen(
        state = viewState,
        onPremiumClick = onPremiumClick,
        onBackClick = onBackClick,
        onOttoAiClick = onOttoAiClick,
        onGenerateOttoReport = model::generateOttoReport,
        onStrokesGainedClick = onStrokesGainedClick,
        onStrokesGainedUpgradeClick = onStrokesGainedUpgradeClick,
    )
}

/**
 * Stateless layout driven only by state. The no-op defaults let the preview pass just state and
 * onPremiumClick.
 */
@Composable
private fun RoundBreakdownScreen(
    state: RoundBreakdownUiState,
    onPremiumClick: (PremiumTier) -> Unit,
    onBackClick: () -> Unit = {},
    onOttoAiClick: () -> Unit = {},
    onGenerateOttoReport: () -> Unit = {},
    onStrokesGainedClick: (OldRoundStrokesGainedUi) -> Unit = {},
    onStrokesGainedUpgradeClick: () -> Unit = {},
) {
    val contentScrollState = rememberScrollState()
    // Both Y positions start at Float.MAX_VALUE, so before the first layout pass the comparison
    // below is MAX <= MAX and reads true.
    val contentTopInRootY = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Written only while the OttoHeader banner is composed. For the other banners it keeps
    // whatever value it last had, and showOttoAiAction does not read it in those cases.
    val ottoHeaderBottomInRootY = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // True once the Otto header has scrolled above the top of the content area
    val ottoLogoVisible = remember {
        derivedStateOf {
            // Example: with the content top at y=200 and the header spanning 210..250, 250 <= 200
            // is false. After scrolling 60px the header spans 150..190, and 190 <= 200 turns true.
            // derivedStateOf makes readers recompose only when this boolean flips, not on every
            // scrolled pixel.
            ottoHeaderBottomInRootY.floatValue <= contentTopInRootY.floatValue
        }
    }

    // Decides whether the top bar carries the Otto action. It is never shown for Upgrade and
    // always shown while a report is generating or offered. For OttoHeader it appears only once
    // the inline header has scrolled out of view, so the bar takes over the header's entry point.
    val showOttoAiAction = when (state.ottoBanner) {
        OttoBreakdownBanner.Upgrade -> false
        OttoBreakdownBanner.OttoHeader -> ottoLogoVisible.value
        OttoBreakdownBanner.Generating,
        OttoBreakdownBanner.GenerateReport,
        -> true
    }

    H19Scaffold(
        topBar = {
            H19TopAppBar(
                topBarContent = TopBarContent.Text(
                    title = state.title,
                    subtitle = state.subtitle,
                ),
                onNavigationClick = onBackClick,
                actions = when {
                    // The action reuses the OttoAiHeader title string and info icon, and it calls
                    // the same onOttoAiClick.
                    showOttoAiAction -> listOf(
                        TopAppBarAction(
                            title = stringResource(R.string.aiAssistant_title),
                            icon = ImageVector.vectorResource(R.drawable.ic_ds19_info),
                            onClick = onOttoAiClick,
                        ),
                    )

                    else -> emptyList()
                },
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.Screen.horizontal, vertical = Spacing.Screen.verticalSmall)
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // onGloballyPositioned sits before verticalScroll, so it reports the fixed top of the
            // scroll viewport, which stays put while the content scrolls beneath it.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(15.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { coordinates ->
                        contentTopInRootY.floatValue = coordinates.positionInRoot().y
                    }
                    .verticalScroll(contentScrollState),
            ) {
                // Exactly one banner is shown at the top of the scrolled content, chosen by
                // state.ottoBanner.
                when (state.ottoBanner) {
                    OttoBreakdownBanner.Generating -> {
                        OttoReportLoadingCard(modifier = Modifier.fillMaxWidth())
                    }

                    // Offers manual generation; the stateful overload binds the click to the view
                    // model's generateOttoReport.
                    OttoBreakdownBanner.GenerateReport -> {
                        OttoAutoGenerationOffCard(
                            onGenerateClick = onGenerateOttoReport,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    // This banner always requests PremiumTier.Intelligence, so the activity opens
                    // the Intelligence paywall for it.
                    OttoBreakdownBanner.Upgrade -> {
                        H19PremiumShowcaseIntelligenceCard(
                            contentTitle = stringResource(R.string.roundSummary_roundReport_intelligenceUpgradeTitle),
                            contentDescription = stringResource(
                                R.string.roundSummary_roundReport_intelligenceUpgradeDescription,
                            ),
                            actionTextRes = R.string.intelligence_upgrade_title,
                            onClick = { onPremiumClick(PremiumTier.Intelligence) },
                            title = stringResource(R.string.intelligence_title),
                            style = H19ButtonStyle.Small.Custom(
                                backgroundColor = colors.intelligenceSolid1,
                                contentColor = colors.white,
                                textStyle = typography.caption.bold,
                            ),
                        )
                    }

                    OttoBreakdownBanner.OttoHeader -> {
                        OttoAiHeader(
                            onClick = onOttoAiClick,
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { coordinates ->
                                    val rootY = coordinates.positionInRoot().y
                                    // Stores the header's bottom edge in root coordinates: its top
                                    // Y plus its measured height. The header lives inside the
                                    // scrolled column, so this value drops as the user scrolls up.
                                    ottoHeaderBottomInRootY.floatValue = rootY + coordinates.size.height
                                }
                                .padding(horizontal = 15.dp),
                        )
                    }
                }

                // The first section goes into the top card whatever its actual type, and drop(1)
                // takes the rest. For [TeeShots, Approach, ShortGame, Putting], TeeShots lands in
                // the first card and the other three in the breakdown card. An empty list leaves
                // only the takeaway here and a bare header below.
                val teeShotsSection = state.gameAreaSections.firstOrNull()
                val secondaryGameAreaSections = state.gameAreaSections.drop(1)

                H19CardContainer {
                    // The takeaway block is skipped when its text is null. The container is still
                    // drawn, and it stays empty if there is no first section either.
                    state.keyTakeawayUiState.text?.also {
                        KeyTakeaway(text = it)
                    }
                    if (teeShotsSection != null) {
                        GameAreaSectionCard(section = teeShotsSection, onPremiumClick = onPremiumClick)
                    }
                }

                // The breakdown header is drawn even when there are no secondary sections.
                H19CardContainer {
                    StatisticsCardHeader(
                        title = stringResource(R.string.roundBreakdown_title),
                        null,
                        null,
                        StatisticsCardHeaderIcon.None,
                        modifier = Modifier.padding(15.dp),
                    )
                    secondaryGameAreaSections.forEach { section ->
                        GameAreaSectionCard(section = section, onPremiumClick = onPremiumClick)
                    }
                }

                // Scoring is optional and sits outside any card container. Its fields are repacked
                // as GameAreaSection.Scoring so it renders through the same dispatcher as the game
                // areas.
                state.scoringCard?.also { scoring ->
                    GameAreaSectionCard(
                        section = GameAreaSection.Scoring(
                            data = scoring.data,
                            value = scoring.value,
                            insight = scoring.insight,
                        ),
                        onPremiumClick = onPremiumClick,
                    )
                }

                // Shown only when the state carries strokes-gained data; OldStrokesGainedCard then
                // chooses between the entry card and a paywall.
                state.strokesGainedUiState?.also {
                    OldStrokesGainedCard(
                        state = it,
                        onStrokesGainedClick = onStrokesGainedClick,
                        onUpgradeClick = onStrokesGainedUpgradeClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * Wraps the score distribution chart in the shared aggregational card, using value as the header
 * title. A null value or insight is passed straight through.
 */
@Composable
private fun ScoringAggregationalCard(
    data: ScoreDistributionDataUi,
    value: String?,
    insight: StatisticsCardInsight?,
) {
    AggregationalCard(
        title = stringResource(R.string.performance_scoring),
        headerTitle = value,
        insight = insight,
    ) {
        ScoreDistributionChart(
            data = data,
        )
    }
}

@Composable
private fun OldStrokesGainedCard(
    state: OldRoundStrokesGainedUiState,
    onStrokesGainedClick: (OldRoundStrokesGainedUi) -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Access is checked first. Without access the paywall shows even when strokes-gained data
    // exists. With access but a null strokesGained, nothing is rendered.
    if (state.hasAccess) {
        // The click hands the whole OldRoundStrokesGainedUi upward, and the activity puts it into
        // the OldRoundStrokesGainedActivity intent.
        state.strokesGained?.also {
            StrokesGainedEntryCard(
                data = it.summary,
                onClick = { onStrokesGainedClick(it) },
                modifier = modifier,
            )
        }
    } else {
        PremiumPaywallCard(
            feature = PremiumFeature.STROKES_GAINED,
            onClick = onUpgradeClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun GameAreaSectionCard(
    section: GameAreaSection,
    onPremiumClick: (PremiumTier) -> Unit,
) {
    // Each premium-unlock callback drops its second argument and forwards only the tier, which the
    // activity then maps to a paywall.
    when (section) {
        is GameAreaSection.TeeShots -> {
            TeeShotsAggregationalCard(
                area = section.data,
                showDetails = true,
                showSubtitle = true,
                onPremiumUnlockClick = { tier, _ -> onPremiumClick(tier) },
                insight = section.insight,
            )
        }

        is GameAreaSection.Approach -> {
            ApproachAggregationalCard(
                data = section.data,
                animate = true,
                compact = true,
                onPremiumUnlockClick = { tier, _ -> onPremiumClick(tier) },
                insight = section.insight,
            )
        }

        is GameAreaSection.ShortGame -> {
            ShortGameAggregationalCard(
                data = section.data,
                isHighlighted = true,
                showSubtitle = true,
                onPremiumUnlockClick = { tier, _ -> onPremiumClick(tier) },
                insight = section.insight,
            )
        }

        is GameAreaSection.Putting -> {
            PuttingAggregationalCard(
                data = section.data,
                isHighlighted = true,
                showSubtitle = true,
                onPremiumUnlockClick = { tier, _ -> onPremiumClick(tier) },
                insight = section.insight,
            )
        }

        is GameAreaSection.Scoring -> {
            // Scoring is the only variant that gets no premium-unlock callback.
            ScoringAggregationalCard(
                data = section.data,
                value = section.value,
                insight = section.insight,
            )
        }
    }
}

/**
 * Titled text block. The TextResource is resolved against LocalResources.current, so it follows
 * the current configuration.
 */
@Composable
private fun KeyTakeaway(
    text: TextResource,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(15.dp),
    ) {
        StatisticsCardHeader(
            title = stringResource(R.string.roundBreakdown_your_key_takeaway),
            null,
            null,
            StatisticsCardHeaderIcon.None,
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = text.asString(LocalResources.current),
            style = typography.footnote.semiBold,
            color = colors.greySolid2,
        )
    }
}

/**
 * Placeholder shown while the report is generating, with an indeterminate spinner in the card's
 * content slot.
 */
@Composable
private fun OttoReportLoadingCard(
    modifier: Modifier = Modifier,
) {
    PerformanceTourCard(
        cardHeader = stringResource(R.string.roundBreakdown_ottoReport_loading_header),
        title = stringResource(R.string.roundBreakdown_ottoReport_loading_title),
        description = stringResource(R.string.roundBreakdown_ottoReport_loading_description),
        modifier = modifier,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Inline Otto banner. Only the trailing info icon is clickable, not the whole row, and it shows no
 * ripple.
 */
@Composable
private fun OttoAiHeader(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.aiAssistant_title),
            style = typography.footnote.bold,
            color = colors.intelligenceSolid1,
        )
        // weight(1f) gives the description all the width left after the title and the icon, which
        // keeps the icon at the row's end.
        Text(
            text = stringResource(R.string.aiAssistant_description),
            style = typography.footnote.medium,
            color = colors.intelligenceSolid1,
            modifier = Modifier.weight(1f),
        )
        // The content description reuses the title string, so accessibility services announce the
        // feature name for the icon.
        Icon(
            painter = painterResource(R.drawable.ic_ds19_info),
            contentDescription = stringResource(R.string.aiAssistant_title),
            modifier = Modifier
                .size(24.dp)
                .h19clickable(showRipple = false, onClick = onClick),
            tint = colors.intelligenceSolid1,
        )
    }
}

/**
 * Renders the layout with only a title set. Every other state field takes the
 * RoundBreakdownUiState constructor defaults, and every callback is a no-op.
 */
@Preview
@Composable
private fun RoundBreakdownScreenPreview() {
    H19ThemePreview {
        RoundBreakdownScreen(
            state = RoundBreakdownUiState(
                title = "Sherwood Forest Golf Club"
            ),
            onPremiumClick = {},
        )
    }
}
