/*
 * Draws the handicap details screen and wires its actions to navigation. The activity only hosts
 * Compose content and maps callbacks to finish, the handicap calculator and the paywall. The
 * public HandicapDetailsScreen collects view state and ad config from a Hilt-provided
 * HandicapDetailsViewModel. It passes them, with adapted callbacks, to a private stateless
 * overload that builds the layout. That layout stacks a handicap summary card, a
 * score-differential history chart, a calculator prompt when no handicap round date exists, and an
 * optional ad, plus an info dialog. Analytics go through track before the matching action runs,
 * and premium-gated actions open the paywall with a PremiumFeature.
 */
package com.dramebex.hole19.ui.performance.handicap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorActivity
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.ui.performance.shared.charts.HistoricalDetailFormatter
import com.dramebex.hole19.ui.performance.shared.components.HistoricalCard
import com.dramebex.hole19.ui.performance.shared.components.SampleDataText
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardBlurRadius
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.core.extensions.capitalizeWords
import hole19.core.extensions.timeAgo
import hole19.core.extensions.withOneDecimalPlace
import hole19.design.compose.components.H19ScrollableColumn
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import java.time.LocalDateTime

/**
 * The activity's only logic is turning screen callbacks into finish and startActivity calls; all
 * UI comes from setComposeContent.
 */
@AndroidEntryPoint
class HandicapDetailsActivity : Hilt_HandicapDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // No model argument is given, so the hiltViewModel() default supplies the view model
            // for this activity; the paywall lambda forwards the PremiumFeature it receives, with
            // PERFORMANCE_HANDICAP as the source screen.
            HandicapDetailsScreen(
                navigateBack = { finish() },
                navigateToHandicapCalculator = {
                    startActivity(
                        HandicapCalculatorActivity.buildIntent(
                            context = this,
                            fromScreen = HcpCalcFromScreen.PERFORMANCE_HANDICAP,
                        ),
                    )
                },
                openPaywall = {
                    startActivity(
                        ProPaywallActivity.buildIntent(
                            context = this,
                            feature = it,
                            sourceScreen = PremiumFromScreen.PERFORMANCE_HANDICAP,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Builds an explicit intent for this activity; the attached bundle is empty, so the screen
     * reads no extras.
     */
    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, HandicapDetailsActivity::class.java)
            .putExtras(bundleOf())
    }
}

/**
 * Summary card: the handicap fills the left half, and the score differential and round count fill
 * the right half. When a last handicap round date exists, an update row follows; onClick fires
 * only from that row's Calculate button, because the card container itself has no click handler.
 */
@Composable
fun HandicapDetailsCard(
    ui: HandicapDetailsUi,
    hasAccessToStatistics: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the inner column, inside the card frame, not on the card
    // container.
    H19CardContainer {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only sample data gets this label; real data starts directly with the value row.
            if (ui.isSampleData) {
                SampleDataText(modifier = Modifier.padding(bottom = 15.dp))
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both columns take weight 1f, so each gets half the row width whatever the text
                // length.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.golf_handicap),
                        color = colors.textPrimary,
                        style = typography.subhead.bold,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = ui.formattedHandicap(),
                        color = colors.textPrimary,
                        style = typography.title1.bold,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.performance_scoreDifferential),
                        color = colors.textPrimary,
                        style = typography.footnote.bold,
                    )
                    // Real values are blurred for users without statistics access
                    val valueModifier =
                        if (!hasAccessToStatistics && ui.scoreDifferential != null && !ui.isSampleData) {
                            // All three conditions must hold for blur. For example, no access,
                            // scoreDifferential 21.5 and isSampleData false blur the value, while
                            // the same input with isSampleData true shows it plainly. Unbounded
                            // edge treatment lets the blur spread past the text bounds.
                            Modifier.blur(
                                radiusX = StatisticsCardBlurRadius,
                                radiusY = StatisticsCardBlurRadius,
                                edgeTreatment = BlurredEdgeTreatment.Unbounded,
                            )
                        } else Modifier

                    // A null differential shows a dash; otherwise the value is formatted by
                    // withOneDecimalPlace.
                    Text(
                        text = ui.scoreDifferential?.withOneDecimalPlace() ?: "-",
                        modifier = valueModifier,
                        color = colors.textPrimary,
                        style = typography.title1.bold,
                    )
                    // Shown only when lastXRounds is non-null; it reuses valueModifier, so it is
                    // blurred under exactly the same conditions as the differential.
                    ui.lastXRounds?.let {
                        Text(
                            text = stringResource(R.string.performance_lastXRounds, it),
                            modifier = valueModifier,
                            color = colors.textSecondary,
                            style = typography.caption2.bold,
                        )
                    }
                }
            }
            // A null date hides the update row; the screen then shows KnowYourHandicapCard
            // instead, so exactly one of the two appears.
            ui.lastHcpRoundDate?.let { lastHcpRoundDate ->
                KeepHandicapUpdated(
                    time = lastHcpRoundDate,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Stateful entry point: it collects viewState and the ads delegate's adConfig with lifecycle
 * awareness, so collection pauses below the started state. It then adapts view-model methods to
 * the stateless overload's callbacks.
 */
@Composable
fun HandicapDetailsScreen(
    navigateBack: () -> Unit,
    navigateToHandicapCalculator: () -> Unit,
    openPaywall: (feature: PremiumFeature) -> Unit,
    model: HandicapDetailsViewModel = hiltViewModel(),
) {
    val state by model.viewState.collectAsStateWithLifecycle()
    val adConfig by model.adsDelegate.adConfig.collectAsStateWithLifecycle()
    // The chart argument is dropped because this screen only ever reports
    // HistoricalChart.ScoreDifferential; the view model receives just the segment option.
    HandicapDetailsScreen(
        state = state,
        onSegmentChanged = { _, option -> model.onSegmentChanged(option) },
        navigateBack = navigateBack,
        onHandicapCalculatorClick = {
            if (state.hasAccessToHandicapCalc) {
                navigateToHandicapCalculator()
            } else {
                // Without calculator access, the paywall opens for HANDICAP_CALCULATOR. state is a
                // delegated property, so this check reads the current value at click time.
                openPaywall(PremiumFeature.HANDICAP_CALCULATOR)
            }
        },
        openPaywall = openPaywall,
        track = model::track,
        adConfig = adConfig,
        handleAdEvent = model.adsDelegate::handleEvent,
    )
}

/**
 * Stateless layout driven only by state and callbacks, which lets previews render it with fixed
 * data. Calculator click, tracking and ad events default to no-ops and adConfig defaults to NoAds,
 * so callers may omit them.
 */
@Composable
private fun HandicapDetailsScreen(
    state: HandicapDetailsUiState,
    onSegmentChanged: (HistoricalChart, HistoricalSegmentOption) -> Unit,
    navigateBack: () -> Unit,
    onHandicapCalculatorClick: () -> Unit = {},
    openPaywall: (feature: PremiumFeature) -> Unit,
    track: (HandicapDetailsAnalyticsEvent) -> Unit = {},
    adConfig: AdConfig = AdConfig.NoAds,
    handleAdEvent: (event: ReachCampaignAdEvent) -> Unit = {},
) {
    // rememberSaveable keeps the info dialog open across configuration changes and saved-state
    // recreation.
    val showInfo = rememberSaveable { mutableStateOf(false) }
    // Shared by the summary card's Calculate button and KnowYourHandicapCard. It records the tap
    // together with the current calculator access flag, then runs the click handler, so analytics
    // always precede navigation or the paywall.
    val onCalculatorClick: () -> Unit = {
        track(HandicapDetailsAnalyticsEvent.HandicapCalculatorTap(state.hasAccessToHandicapCalc))
        onHandicapCalculatorClick()
    }

    H19Scaffold(
        topBar = {
            H19TopAppBar(
                topBarContent = TopBarContent.Text(stringResource(R.string.golf_handicap)),
                onNavigationClick = navigateBack,
                actions = listOf(
                    TopAppBarAction(
                        title = stringResource(R.string.general_info),
                        icon = ImageVector.vectorResource(R.drawable.ic_ds19_info),
                        onClick = { showInfo.value = true },
                    ),
                ),
            )
        },
    ) { paddingValues ->
        H19ScrollableColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            values = PaddingValues(
                horizontal = Spacing.Screen.horizontal,
                vertical = 15.dp,
            ),
            vertical = Arrangement.spacedBy(10.dp),
        ) {
            HandicapDetailsCard(
                ui = state.handicapDetails,
                hasAccessToStatistics = state.hasAccessToStatistics,
                onClick = onCalculatorClick,
            )
            // Subtitle, data set, selected segment and stats subtitle all come from
            // historicalState.data. StatisticsCardMode.fromState derives the card mode from the
            // whole state plus the ScoreDifferential premium message. Unlocking tracks the footer
            // message and then opens the paywall for OVERALL_STATISTICS, not the calculator
            // feature.
            HistoricalCard(
                title = stringResource(R.string.performance_scoreDifferential),
                captionTitle = stringResource(R.string.performance_scoreDifferential),
                subtitle = state.historicalState.data.displayValue,
                data = state.historicalState.data.dataSet,
                lineColor = colors.statisticsScoring,
                selectedSegment = state.historicalState.data.segment,
                onSegmentChanged = { segment ->
                    onSegmentChanged(HistoricalChart.ScoreDifferential, segment)
                },
                detailFormatter = HistoricalDetailFormatter.HandicapDetails(resources = LocalResources.current),
                onDetailSelected = {
                    track(HandicapDetailsAnalyticsEvent.HistoricalChartDiscover(chart = HistoricalChart.ScoreDifferential))
                },
                statsSubtitle = stringResource(state.historicalState.data.segmentResId()),
                mode = StatisticsCardMode.fromState(
                    state = state.historicalState,
                    premiumMessage = UnlockPremiumMessage.ScoreDifferential,
                ),
                onUnlockPremium = { _, message ->
                    track(HandicapDetailsAnalyticsEvent.UpgradeFooterTap(message))
                    openPaywall(PremiumFeature.OVERALL_STATISTICS)
                },
            )
            // Mirrors the check in HandicapDetailsCard: with no handicap round date, this prompt
            // replaces the update row.
            if (state.handicapDetails.lastHcpRoundDate == null) {
                KnowYourHandicapCard(onCalculatorClick)
            }
            // The ad slot is composed only when adConfig.servesAds is true; ad events go back
            // through handleAdEvent.
            if (adConfig.servesAds) {
                ReachCampaignAd(
                    slot = AdSlot.PerformanceHandicap,
                    adConfig = adConfig,
                    onEvent = handleAdEvent,
                    modifier = Modifier.padding(top = 10.dp),
                )
            }
        }

        // The dialog is composed inside the scaffold content; both the OK button and a dismiss
        // request reset the saved flag.
        if (showInfo.value) {
            HandicapInfoDialog(onDismiss = { showInfo.value = false })
        }
    }
}

/**
 * Preview with null values and no access: the differential shows a dash, there is no update row,
 * and KnowYourHandicapCard appears.
 */
@Preview
@Composable
fun HandicapDetailsScreenEmptyPreview() {
    H19ThemePreview {
        HandicapDetailsScreen(
            state = HandicapDetailsUiState(
                handicapDetails = HandicapDetailsUi(
                    handicap = null,
                    scoreDifferential = null,
                    lastHcpRoundDate = null,
                    isSampleData = false,
                ),
                historicalState = StatsCellState.FullData(
                    HistoricalDataUi(displayValue = "0.0", segment = HistoricalSegmentOption.Rounds),
                ),
                hasAccessToStatistics = false,
                hasAccessToHandicapCalc = false,
            ),
            onSegmentChanged = { _, _ -> },
            navigateBack = { },
            openPaywall = { },
            track = {},
        )
    }
}

/**
 * Preview with sample data and a round 14 days old. The sample label shows, and values stay
 * unblurred despite no statistics access because isSampleData is true. The update row appears
 * instead of the prompt card.
 */
@Preview
@Composable
fun HandicapDetailsScreenPreview() {
    H19ThemePreview {
        HandicapDetailsScreen(
            state = HandicapDetailsUiState(
                handicapDetails = HandicapDetailsUi(
                    handicap = 20f,
                    scoreDifferential = 21.5f,
                    lastHcpRoundDate = LocalDateTime.now().minusDays(14),
                    isSampleData = true,
                    lastXRounds = 5,
                ),
                historicalState = StatsCellState.FullData(HistoricalDataUi.ScoreDiffSample),
                hasAccessToStatistics = false,
                hasAccessToHandicapCalc = false,
            ),
            navigateBack = {},
            onSegmentChanged = { _, _ -> },
            onHandicapCalculatorClick = {},
            openPaywall = {},
            track = {},
        )
    }
}

/**
 * The title string is loaded once and used both as the dialog title and as the format argument of
 * the explanation message; the OK button and an outside dismiss both call onDismiss.
 */
@Composable
fun HandicapInfoDialog(onDismiss: () -> Unit) {
    val title = stringResource(R.string.performance_scoreDifferential)
    H19Dialog(
        state = H19DialogUi.Default(
            content = H19DialogUi.Content.Default(
                title = title,
                message = stringResource(
                    R.string.performance_scoreDifferentialExplanation,
                    title,
                ),
            ),
            actions = H19DialogUi.Actions.VerticalButtons(
                H19DialogUi.Button(
                    text = R.string.general_okGotIt,
                    onClick = onDismiss,
                ),
            ),
        ),
        onDismissRequest = onDismiss,
    )
}

/**
 * Icon stacked above its label. As a RowScope extension with weight 1f, each of the three uses in
 * KnowYourHandicapCard gets an equal share of the row. The label doubles as the icon's content
 * description.
 */
@Composable
fun RowScope.IconLabel(painter: Painter, label: String) {
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painter,
            contentDescription = label,
            tint = colors.primarySolid3,
        )

        Spacer(modifier = Modifier.height(5.dp))

        // The label is word-capitalised and capped at two lines, ending in an ellipsis when
        // longer.
        Text(
            text = label.capitalizeWords(),
            color = colors.textPrimary,
            style = typography.footnote.semiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * The last-updated text takes the remaining width through weight 1f, with 10dp end padding, so the
 * Calculate button keeps its natural size at the row's end.
 */
@Composable
fun KeepHandicapUpdated(
    time: LocalDateTime,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.general_last_updated, time.timeAgo()),
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp),
            color = colors.textSecondary,
            style = typography.footnote.semiBold,

            )
        // The testTag lets UI tests find this button.
        H19Button(
            textRes = R.string.handicapCalculator_calculate,
            onClick = onClick,
            style = H19ButtonStyle.Small.Primary,
            testTag = "update_handicap_button",
        )
    }
}

/**
 * Both the whole card and its full-width button call onClick. From the screen, that is
 * onCalculatorClick, so either one tracks the tap and then navigates or opens the paywall.
 */
@Composable
fun KnowYourHandicapCard(onClick: () -> Unit) {
    H19CardContainer(onClick = onClick) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.handicapCalculator_knowYourHcp),
                color = colors.textPrimary,
                style = typography.title3.bold,
            )

            Spacer(modifier = Modifier.height(15.dp))

            // SpaceEvenly plus each IconLabel's equal weight gives the three steps equal widths.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                IconLabel(
                    painter = painterResource(R.drawable.ic_ds19_add_from_rounds),
                    label = stringResource(R.string.handicapCalculator_addYourBestRounds),
                )

                IconLabel(
                    painter = painterResource(R.drawable.ic_ds19_create_score),
                    label = stringResource(R.string.handicapCalculator_addScore),
                )

                IconLabel(
                    painter = painterResource(R.drawable.ic_ds19_profile_hcp),
                    label = stringResource(R.string.performance_calculateHandicap),
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            H19Button(
                textRes = R.string.performance_calculateHandicap,
                onClick = onClick,
                style = H19ButtonStyle.Medium.Primary,
                testTag = "calculate_handicap_button",
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
