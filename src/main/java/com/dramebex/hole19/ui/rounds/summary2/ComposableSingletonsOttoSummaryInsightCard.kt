/*
 * Keeps one composable preview lambda per card state, each calling OttoSummaryInsightCard with a
 * fixed OttoInsightState, a highlighted flag and no-op onUnlock, onRetry and onOpen callbacks.
 * Because they are properties of an object, each lambda is built once and the same instance is
 * returned on every read. The lambdas share no state, and they can be used in any order.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composable
import com.dramebex.hole19.domain.aiassistant.OttoInsightState
import com.dramebex.hole19.domain.aiassistant.OttoReport

internal object ComposableSingletonsOttoSummaryInsightCard {
    /**
     * This is paired with generatingPreview below. Both use the Generating state and differ only
     * in highlighted, so the two looks of that state can be compared.
     */
    val generatingHighlightedPreview: @Composable () -> Unit = @Composable {
        OttoSummaryInsightCard(
            state = OttoInsightState.Generating,
            highlighted = true,
            onUnlock = {},
            onRetry = {},
            onOpen = {},
        )
    }

    val readyHighlightedPreview: @Composable () -> Unit = @Composable {
        OttoSummaryInsightCard(
            state = OttoInsightState.Ready(
                report = OttoReport(
                    "reportId",
                    true,
                    "Otto found that your approach shots created",
                    emptyList(),
                    null,
                    null
                )
            ),
            highlighted = true,
            onUnlock = {},
            onRetry = {},
            onOpen = {},
        )
    }

    val upgradeToIntelligencePreview: @Composable () -> Unit = @Composable {
        // This uses the same previewInsight() as generateOttoReportPreview, so those two previews
        // differ only in their state type.
        OttoSummaryInsightCard(
            state = OttoInsightState.UpgradeToIntelligence(insight = previewInsight()),
            highlighted = false,
            onUnlock = {},
            onRetry = {},
            onOpen = {},
        )
    }

    val autoGenerationIsOffPreview: @Composable () -> Unit = @Composable {
        OttoSummaryInsightCard(
            state = OttoInsightState.AutoGenerationIsOff,
            highlighted = false,
            onUnlock = {},
            onRetry = {},
            onOpen = {},
        )
    }

    val generateOttoReportPreview: @Composable () -> Unit = @Composable {
        OttoSummaryInsightCard(
            state = OttoInsightState.GenerateOttoReport(insight = previewInsight()),
            highlighted = false,
            onUnlock = {},
            onRetry = {},
            onOpen = {},
        )
    }

    val generatingPreview: @Composable () -> Unit = @Composable {
        OttoSummaryInsightCard(
            state = OttoInsightState.Generating,
            highlighted = false,
            onUnlock = {},
            onRetry = {},
            onOpen = {},
        )
    }
}
