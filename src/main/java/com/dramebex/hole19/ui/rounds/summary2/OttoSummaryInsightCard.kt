/*
 * Picks the Otto insight card shown on a round summary from an OttoInsightState and a flag saying
 * whether the user has intelligence. OttoSummaryInsightCard is the entry point: it routes to
 * OttoSummaryIntelInsightCard when hasIntelligence is true and to OttoSummaryPremiumInsightCard
 * otherwise, passing along the same state, modifier and callbacks. Each of those two functions
 * maps state cases to an OttoInsightCard, a premium showcase card or OttoAutoGenerationOffCard,
 * and wires one callback to that card's click. The previews draw each case with fixed sample data,
 * partly built by previewInsight.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.aiassistant.OttoReport
import com.dramebex.hole19.domain.aiassistant.OttoInsightState
import com.dramebex.hole19.domain.performance.insights.InsightKind
import com.dramebex.hole19.domain.performance.insights.InsightMetric
import com.dramebex.hole19.domain.performance.insights.PerformanceInsight
import com.dramebex.hole19.domain.performance.insights.ReferenceType
import com.dramebex.hole19.ui.aiassistant.otto.components.OttoInsightCard
import com.dramebex.hole19.ui.aiassistant.otto.components.OttoInsightCardStyle
import com.dramebex.hole19.ui.performance.insights.toUi
import com.dramebex.hole19.ui.premium.banners.H19PremiumShowcaseIntelligenceCard

import hole19.design.compose.utils.H19ThemePreview

/**
 * With hasIntelligence false, this preview goes through the premium path and shows the
 * auto-generation-off card.
 */
@Preview
@Composable
fun OttoSummaryAutoGenerationOffPreview() {
    H19ThemePreview {
        OttoSummaryInsightCard(
            modifier = Modifier.fillMaxWidth(),
            hasIntelligence = false,
            state = OttoInsightState.AutoGenerationIsOff,
            onButtonClick = {},
            onOttoPremiumClick = {},
            onGenerateOttoReportClick = {},
        )
    }
}

/**
 * Shows the premium path's GenerateOttoReport case: a dark card whose text comes from the sample
 * insight and whose button is labelled to generate a report.
 */
@Preview
@Composable
fun OttoSummaryGeneratePreview() {
    H19ThemePreview {
        OttoSummaryInsightCard(
            modifier = Modifier.fillMaxWidth(),
            hasIntelligence = false,
            state = OttoInsightState.GenerateOttoReport(previewInsight()),
            onButtonClick = {},
            onOttoPremiumClick = {},
            onGenerateOttoReportClick = {},
        )
    }
}

/**
 * onOttoPremiumClick is only passed to the premium path, because the intelligence path has no
 * parameter for it; the other callbacks and the modifier go to whichever path is chosen.
 */
@Composable
fun OttoSummaryInsightCard(
    state: OttoInsightState,
    hasIntelligence: Boolean,
    onButtonClick: () -> Unit,
    onOttoPremiumClick: () -> Unit,
    onGenerateOttoReportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (hasIntelligence) {
        OttoSummaryIntelInsightCard(
            state = state,
            onButtonClick = onButtonClick,
            onGenerateOttoReportClick = onGenerateOttoReportClick,
            modifier = modifier,
        )
    } else {
        OttoSummaryPremiumInsightCard(
            state = state,
            onButtonClick = onButtonClick,
            onOttoPremiumClick = onOttoPremiumClick,
            onGenerateOttoReportClick = onGenerateOttoReportClick,
            modifier = modifier,
        )
    }
}

/**
 * Calls the intelligence card directly, bypassing the router, to show its disabled generating
 * state.
 */
@Preview
@Composable
fun OttoSummaryIntelGeneratingPreview() {
    H19ThemePreview {
        OttoSummaryIntelInsightCard(
            modifier = Modifier.fillMaxWidth(),
            state = OttoInsightState.Generating,
            onButtonClick = {},
            onGenerateOttoReportClick = {},
        )
    }
}

@Composable
fun OttoSummaryIntelInsightCard(
    state: OttoInsightState,
    onButtonClick: () -> Unit,
    onGenerateOttoReportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This when is a statement ending in else -> Unit, so any state not listed here, such as
    // UpgradeToIntelligence or GenerateOttoReport, draws nothing for intelligence users.
    when (state) {
        // While the report is being generated, the card is disabled and its click is an empty
        // lambda, so the analysis cannot be opened before a report exists.
        OttoInsightState.Generating -> OttoInsightCard(
            title = stringResource(R.string.roundSummary_ottoInsight_generating_title),
            description = stringResource(R.string.roundSummary_ottoInsight_generating_description),
            actionLabel = stringResource(R.string.performanceInsight_seeAnalysis),
            onClick = {},
            modifier = modifier,
            disabled = true,
        )

        is OttoInsightState.Ready -> {
            // A Ready report whose conclusion is empty emits nothing at all, so no card is shown
            // instead of a card with blank text.
            if (state.report.conclusion.isNotEmpty()) {
                OttoInsightCard(
                    description = state.report.conclusion,
                    actionLabel = stringResource(R.string.performanceInsight_seeAnalysis),
                    onClick = onButtonClick,
                    modifier = modifier,
                )
            }
        }

        // The intelligence and premium paths both render this same card for this state, with
        // onGenerateOttoReportClick as its generate action.
        OttoInsightState.AutoGenerationIsOff -> {
            OttoAutoGenerationOffCard(
                onGenerateClick = onGenerateOttoReportClick,
                modifier = modifier,
            )
        }

        else -> Unit
    }
}

/**
 * Previews the premium showcase card that non-intelligence users see while a report is generating.
 */
@Preview
@Composable
fun OttoSummaryPremiumGeneratingPreview() {
    H19ThemePreview {
        OttoSummaryPremiumInsightCard(
            modifier = Modifier.fillMaxWidth(),
            state = OttoInsightState.Generating,
            onButtonClick = {},
            onOttoPremiumClick = {},
            onGenerateOttoReportClick = {},
        )
    }
}

/**
 * The when is this function's value, so it must be exhaustive: its five branches cover every
 * OttoInsightState case, and a new case needs a branch here. Unlike the intelligence path, Ready
 * shows the conclusion without checking whether it is empty. The upgrade and generate cases both
 * use the dark style and build their text from the insight through toUi.
 */
@Composable
fun OttoSummaryPremiumInsightCard(
    state: OttoInsightState,
    onButtonClick: () -> Unit,
    onOttoPremiumClick: () -> Unit,
    onGenerateOttoReportClick: () -> Unit,
    modifier: Modifier = Modifier,
) = when (state) {
    // The showcase card receives the action text as a resource id (actionTextRes) rather than a
    // resolved string, and its click does nothing while generation runs.
    OttoInsightState.Generating -> H19PremiumShowcaseIntelligenceCard(
        contentTitle = stringResource(R.string.roundSummary_ottoInsight_generating_title),
        contentDescription = stringResource(R.string.roundSummary_ottoInsight_generating_description),
        actionTextRes = R.string.performanceInsight_seeAnalysis,
        onClick = {},
        modifier = modifier,
        title = stringResource(R.string.roundSummary_ottoInsight_title),
    )

    is OttoInsightState.Ready -> OttoInsightCard(
        description = state.report.conclusion,
        actionLabel = stringResource(R.string.performanceInsight_seeAnalysis),
        onClick = onButtonClick,
        modifier = modifier,
    )

    is OttoInsightState.UpgradeToIntelligence -> OttoInsightCard(
        description = state.insight.toUi().description.asString(LocalResources.current),
        actionLabel = stringResource(R.string.intelligence_upgrade_title),
        onClick = onOttoPremiumClick,
        style = OttoInsightCardStyle.Dark,
        highlight = stringResource(R.string.roundSummary_ottoInsight_upgrade_description),
        modifier = modifier,
    )

    // Here the premium path uses the same card as the intelligence path, so users without
    // intelligence can still trigger generation.
    OttoInsightState.AutoGenerationIsOff -> {
        OttoAutoGenerationOffCard(
            onGenerateClick = onGenerateOttoReportClick,
            modifier = modifier,
        )
    }

    is OttoInsightState.GenerateOttoReport -> OttoInsightCard(
        description = state.insight.toUi().description.asString(LocalResources.current),
        actionLabel = stringResource(R.string.aiAssistant_generateReport),
        onClick = onGenerateOttoReportClick,
        highlight = stringResource(R.string.roundSummary_ottoInsight_upgrade_description),
        style = OttoInsightCardStyle.Dark,
        modifier = modifier,
    )
}

/**
 * Only conclusion and created are filled in; the other report fields are null, and the premium
 * Ready branch reads nothing but conclusion.
 */
@Preview
@Composable
fun OttoSummaryReadyPreview() {
    H19ThemePreview {
        OttoSummaryPremiumInsightCard(
            modifier = Modifier.fillMaxWidth(),
            state = OttoInsightState.Ready(
                report = OttoReport(
                    version = null,
                    created = true,
                    recommendations = null,
                    gameAreas = null,
                    keyTakeaway = null,
                    conclusion = "You’re hitting 28% of greens in regulation. This is fix 5.3% below your historical average.",
                ),
            ),
            onButtonClick = {},
            onOttoPremiumClick = {},
            onGenerateOttoReportClick = {},
        )
    }
}

/**
 * The card text comes from previewInsight through toUi, and its button is wired to
 * onOttoPremiumClick.
 */
@Preview
@Composable
fun OttoSummaryUpgradePreview() {
    H19ThemePreview {
        OttoSummaryPremiumInsightCard(
            modifier = Modifier.fillMaxWidth(),
            state = OttoInsightState.UpgradeToIntelligence(
                previewInsight(),
            ),
            onButtonClick = {},
            onOttoPremiumClick = {},
            onGenerateOttoReportClick = {},
        )
    }
}

/**
 * Fixed sample insight shared by the generate and upgrade previews: a GIR percentage metric with
 * actualValue 0.28f, no strokesLost value and an adjustedDelta of zero.
 */
private fun previewInsight() = PerformanceInsight(
    metric = InsightMetric.GIR_PERCENTAGE,
    kind = InsightKind.BELOW_HISTORICAL_VS_BENCHMARK,
    actualValue = 0.28f,
    referenceType = ReferenceType.ROUND_VS_BENCHMARK,
    strokesLost = null,
    adjustedDelta = 0.0f,
)
