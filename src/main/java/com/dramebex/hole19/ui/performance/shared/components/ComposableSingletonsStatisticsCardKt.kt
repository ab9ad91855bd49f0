/*
 * Holds six composable lambdas that render statistics-card pieces from hard-coded values. Two of
 * them stack DummyGameBreakdownCard in a vertically scrolling Column: one across BlurredData modes
 * and one across SampleData modes, using Pro, Intelligence and, for SampleData only, no tier.
 * Three render GridStatisticsCard: one with every value null, one with plain values, and one with
 * a title, a period and handicap comparisons. The last shows one insight message under both the
 * Default and Highlighted insight kinds.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import com.dramebex.hole19.uilegacy.premium.PremiumTier

internal object ComposableSingletonsStatisticsCardKt {
    /**
     * rememberScrollState keeps the scroll offset across recompositions, so the stacked cards can
     * scroll without the offset resetting.
     */
    val lambda1179544468: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(state = rememberScrollState()),
        ) {
            // Both cards share one UnlockPremiumMessage value, so only the tier and the trailing
            // flags differ between them.
            val unlockPremiumMessage = UnlockPremiumMessage.GameBreakdown
            // The unnamed false follows named arguments. Kotlin accepts this only while
            // premiumTier and unlockPremiumMessage sit in their declared positions, so reordering
            // BlurredData's parameters would break this call.
            DummyGameBreakdownCard(
                cardMode = StatisticsCardMode.BlurredData(
                    premiumTier = PremiumTier.Pro,
                    unlockPremiumMessage = unlockPremiumMessage,
                    false,
                ),
            )
            // This card sets the BlurredData flag to true. It also passes a positional true to
            // DummyGameBreakdownCard, which likewise requires cardMode to be that function's first
            // parameter.
            DummyGameBreakdownCard(
                cardMode = StatisticsCardMode.BlurredData(
                    premiumTier = PremiumTier.Intelligence,
                    unlockPremiumMessage = unlockPremiumMessage,
                    true,
                ),
                true,
            )
        }
    }

    /**
     * Every cell value is null; only the first cell adds a subvalue2 line.
     */
    val lambda1636000763: @Composable () -> Unit = {
        GridStatisticsCard(
            title = null,
            cell1Label = StatisticsGridItem(label = "Off the Tee", value = null, subvalue2 = "Fairway Hits"),
            cell2Label = StatisticsGridItem(label = "Most Accurate", value = null),
            cell3Label = StatisticsGridItem(label = "Total Clubs", value = null),
            cell4Label = StatisticsGridItem(label = "Longest Drive", value = null),
        )
    }

    /**
     * Only the second cell sets StatValueStyle.SMALL; the other three leave the item's default
     * value style in place.
     */
    val lambda1869467855: @Composable () -> Unit = {
        GridStatisticsCard(
            title = null,
            cell1Label = StatisticsGridItem(label = "Most Used", value = "Driver"),
            cell2Label = StatisticsGridItem(
                label = "Most Accurate",
                value = "5 Hybrid",
                valueStyle = StatValueStyle.SMALL,
            ),
            cell3Label = StatisticsGridItem(label = "Total Clubs", value = "14"),
            cell4Label = StatisticsGridItem(label = "Longest Drive", value = "245m"),
        )
    }

    val lambda1899604074: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(state = rememberScrollState()),
        ) {
            val unlockPremiumMessage = UnlockPremiumMessage.GameBreakdown
            DummyGameBreakdownCard(
                cardMode = StatisticsCardMode.SampleData(
                    premiumTier = PremiumTier.Pro,
                    unlockPremiumMessage = unlockPremiumMessage,
                ),
            )
            DummyGameBreakdownCard(
                cardMode = StatisticsCardMode.SampleData(
                    premiumTier = PremiumTier.Intelligence,
                    unlockPremiumMessage = unlockPremiumMessage,
                ),
                true,
            )
            // premiumTier and unlockPremiumMessage are both null here, making this the only
            // SampleData card without a tier.
            DummyGameBreakdownCard(
                cardMode = StatisticsCardMode.SampleData(
                    premiumTier = null,
                    unlockPremiumMessage = null,
                ),
            )
        }
    }

    /**
     * Both insights carry the same message, so the only difference between them is the
     * StatisticsCardInsight kind. The Column pads them by 15 dp and spaces them 15 dp apart.
     */
    val lambda233668464: @Composable () -> Unit = {
        Column(modifier = Modifier
            .padding(
                all = 15.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = 15.dp,
            )) {
            StatisticsCardInsightContent(
                insight = StatisticsCardInsight.Default(
                    message = "You're hitting 15% more fairways than the average player with your handicap.",
                ),
            )
            StatisticsCardInsightContent(
                insight = StatisticsCardInsight.Highlighted(
                    message = "You're hitting 15% more fairways than the average player with your handicap.",
                ),
            )
        }
    }

    /**
     * The first two cells carry HandicapComparisonRowUi rows. FAIRWAY_HIT is 67 against a handicap
     * average of 65 and a scratch average of 70, so the value falls between the two averages. GIR
     * is 61 against 55 and 60, so the value sits above both. Only the second cell sets isFix to
     * true, and period adds "Last 20 rounds" to the card.
     */
    val lambda253886486: @Composable () -> Unit = {
        GridStatisticsCard(
            title = "Overview",
            cell1Label = StatisticsGridItem(
                label = "Most Used",
                value = "Driver",
                subvalue = "Fairway Hit",
                subvalue2 = "accuracy",
                comparison = HandicapComparisonRowUi(
                    statisticsRowType = StatisticsRowType.FAIRWAY_HIT,
                    value = 67f,
                    handicapAverage = 65f,
                    scratchAverage = 70f,
                ),
            ),
            cell2Label = StatisticsGridItem(
                label = "Most Accurate",
                value = "5 Hybrid",
                subvalue = "61%",
                subvalue2 = "accuracy",
                isFix = true,
                comparison = HandicapComparisonRowUi(
                    statisticsRowType = StatisticsRowType.GIR,
                    value = 61f,
                    handicapAverage = 55f,
                    scratchAverage = 60f,
                ),
            ),
            cell3Label = StatisticsGridItem(label = "Total Clubs", value = "14"),
            cell4Label = StatisticsGridItem(label = "Longest Drive", value = "245m"),
            period = "Last 20 rounds",
        )
    }
}
