package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.ui.performance.shared.charts.HistoricalChart
import com.dramebex.hole19.ui.performance.shared.charts.HistoricalDetailFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography

/**
 * Presentation composable for a plottable historical series card.
 *
 * @param title         header title shown by [StatisticsCard]
 * @param captionTitle  chart series caption shown below the chart
 * @param subtitle      optional header text shown above the chart, next to the period label
 * @param data          time-series data to render
 * @param lineColor     color of the primary chart line
 * @param selectedSegment    currently active segment
 * @param onSegmentChanged   called when the user taps a segment button
 * @param detailFormatter    converts a selected chart point into on-screen detail text
 * @param onDetailSelected   called when the user interacts with the chart
 * @param statsSubtitle      subtitle shown under [title] in the card header
 * @param onUnlockPremium    called when the upgrade Cta is tapped
 * @param mode               content tier (Data, locked/blurred, no-round)
 * @param label              period label shown next to [subtitle]
 * @param rollingAverageAllowed when true, shows the rolling-average chart caption
 *   and dashed line on the chart.
 * @param showSegmentedControl when true, shows the range picker above the chart
 *   while the chart is readable.
 * @param content            additional content rendered below the chart
 */
@Composable
fun HistoricalCard(
    title: String,
    captionTitle: String,
    subtitle: String?,
    data: HistoricalDataSet,
    lineColor: Color,
    selectedSegment: HistoricalSegmentOption,
    onSegmentChanged: (HistoricalSegmentOption) -> Unit,
    detailFormatter: HistoricalDetailFormatter,
    onDetailSelected: () -> Unit,
    modifier: Modifier = Modifier,
    statsSubtitle: String? = null,
    onUnlockPremium: (PremiumTier, UnlockPremiumMessage) -> Unit = { _, _ -> },
    mode: StatisticsCardMode = StatisticsCardMode.Data,
    label: PeriodLabel = PeriodLabel.None,
    rollingAverageAllowed: Boolean = true,
    showSegmentedControl: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    // Rolling-average line visibility, toggled from the chart caption.
    var rollingAverageEnabled by remember { mutableStateOf(false) }
    // The range picker is only offered while the chart is readable: plain data, or
    // BlurredData with partialBlur=true where only part of the card is blurred.
    val isSegmentedControlVisible = showSegmentedControl &&
        (mode is StatisticsCardMode.Data || (mode is StatisticsCardMode.BlurredData && mode.partialBlur))

    // Zero content padding lets the chart span the full card width. The header row adds its own
    // 15dp horizontal padding instead.
    StatisticsCard(
        headerTitle = title,
        onPremiumUnlockClick = onUnlockPremium,
        modifier = modifier,
        headerSubtitle = statsSubtitle,
        mode = mode,
        contentHorizontalPadding = 0.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is passed as null because StatisticsCard already shows it in the card
                // header.
                PerformanceCardHeader(
                    null,
                    subtitle,
                    Modifier
                        .weight(1f)
                        .padding(end = 10.dp),
                    label = label.labelResId?.let { stringResource(it) },
                )

                if (isSegmentedControlVisible) {
                    HistoricalDataSegmentedControl(
                        option = selectedSegment,
                        onSegmentSelected = { onSegmentChanged(it) },
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

            // Pass rolling average only when the user has enabled the toggle.
            // Both the chart line and the caption checkbox read from the same source.
            val rollingAverage = when {
                // Not being allowed wins over the toggle state. The remembered toggle value is
                // kept, so the line reappears if the flag is turned back on.
                !rollingAverageAllowed -> null
                !rollingAverageEnabled -> null
                else -> data.rollingAverage
            }

            // The chart always receives the full point list. Only the rolling-average list is
            // swapped for an empty one when the toggle is off or not allowed, so the dashed line
            // disappears while the series stays unchanged.
            HistoricalChart(
                data = data.copy(rollingAverage = rollingAverage ?: emptyList()),
                lineColor = lineColor,
                maxVisiblePoints = HistoricalDataSet.getWindowSize(selectedSegment),
                detailFormatter = detailFormatter,
                onClick = onDetailSelected,
                segmentOption = selectedSegment,
            )

            // With no points, the whole caption row and its spacing are skipped, including the
            // rolling-average toggle.
            if (data.points.isNotEmpty()) {
                Spacer(Modifier.height(30.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ChartCaptionItem(
                        caption = ChartCaption(
                            style = ChartCaptionStyle.Line(lineColor),
                            label = captionTitle,
                        ),
                    )

                    // The benchmark caption follows the card mode's blur, while the primary series
                    // caption stays readable.
                    ChartCaptionItem(
                        caption = ChartCaption(
                            style = ChartCaptionStyle.DashedLine(colors.greySolid6),
                            label = stringResource(R.string.performance_gameBreakdown_labelHcpBenchmark),
                        ),
                        modifier = Modifier.partialBlur(mode),
                    )

                    // This checks the unfiltered data.rollingAverage, not the local value. That
                    // keeps the checkbox visible while the line is switched off, so the user can
                    // turn it back on.
                    if (rollingAverageAllowed && data.rollingAverage.isNotEmpty()) {
                        val avgCaption = ChartCaption(
                            style = ChartCaptionStyle.DashedLine(colors.greySolid3),
                            label = stringResource(R.string.performance_historical_rollingAverage),
                        )
                        // Toggling only flips the remembered state. It starts false, so the line
                        // is hidden on first display, and it resets whenever this card leaves
                        // composition.
                        ChartCaptionItem(
                            caption = avgCaption,
                            isActive = rollingAverageEnabled,
                            onClick = { rollingAverageEnabled = !rollingAverageEnabled },
                        )
                    }
                }
            }

            // Additional slot (e.g. tee navigation arrows)
            content()
        }
    }
}

// MARK: - Segmented control

@Composable
internal fun HistoricalDataSegmentedControl(
    option: HistoricalSegmentOption,
    onSegmentSelected: (HistoricalSegmentOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before the background gives the background rounded corners. The padding comes
    // after, so it sits inside the rounded shape.
    Row(
        modifier = modifier
            .clip(shapes.medium)
            .background(colors.backgroundGrouped2)
            .padding(start = 6.dp, end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is one button per enum entry, in declaration order. The on-screen label is the
        // segment's localized range label, the same one segmentResId gives the card subtitle.
        HistoricalSegmentOption.entries.forEach { segment ->
            val label = stringResource(HistoricalDataUi(segment = segment).segmentResId())

            val isSelected = (segment == option)
            // Clipping before clickable keeps the touch ripple within the rounded shape.
            Text(
                text = label,
                modifier = Modifier
                    .clip(shapes.medium)
                    .clickable { onSegmentSelected(segment) }
                    .padding(PaddingValues(horizontal = 6.dp, vertical = 8.dp)),
                style = if (isSelected) typography.caption.bold else typography.caption.semiBold,
                color = if (isSelected) colors.greySolid2 else colors.greySolid4,
            )
        }
    }
}
