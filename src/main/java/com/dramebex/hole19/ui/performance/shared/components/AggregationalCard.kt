/*
 * Renders a statistics card whose header, main chart, optional caption row and optional two-metric
 * footnote are stacked inside StatisticsCard. AggregationalCard turns off the card's own
 * horizontal content padding and re-adds StatisticsCardPadding only around the header, chart and
 * captions, so the footnote's divider can run the full card width. The header area animates
 * between a caller-supplied headerAction and the default PerformanceCardHeader, and
 * onDetailSelected is fired whenever headerAction appears. AggregationalCardFootnote lays out up
 * to two StatColumn cells separated by a vertical divider, optionally blurring each one according
 * to the card mode.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.RecoveryChartDataUi
import com.dramebex.hole19.ui.performance.shared.charts.RecoveryChart
import com.dramebex.hole19.uilegacy.premium.PremiumTier

import hole19.core.extensions.capitalizeWords
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * title and subtitle feed StatisticsCard's own header, while headerTitle, headerSubtitle, label
 * and highlighted feed the inner PerformanceCardHeader, so the two pairs are separate texts; mode
 * is passed both to StatisticsCard and to the footnote's blur.
 */
@Composable
fun AggregationalCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitlePosition: StatisticsCardSubtitlePosition = StatisticsCardSubtitlePosition.Below,
    captions: List<ChartCaption> = emptyList(),
    headerTitle: String? = null,
    headerSubtitle: String? = null,
    highlighted: Boolean = true,
    label: PeriodLabel = PeriodLabel.None,
    metrics: AggregationalMetrics? = null,
    insight: StatisticsCardInsight? = null,
    headerAction: @Composable (() -> Unit)? = null,
    onDetailSelected: () -> Unit = {},
    onUnlockPremium: (PremiumTier, UnlockPremiumMessage) -> Unit = { _, _ -> },
    mode: StatisticsCardMode = StatisticsCardMode.Data,
    chartContent: @Composable ColumnScope.() -> Unit
) {
    // contentHorizontalPadding is zero so children span the card edge to edge; the inner column
    // below restores the inset for everything except the metrics footnote.
    StatisticsCard(
        headerTitle = title,
        onPremiumUnlockClick = onUnlockPremium,
        modifier = modifier,
        headerSubtitle = subtitle,
        headerSubtitlePosition = subtitlePosition,
        mode = mode,
        contentHorizontalPadding = 0.dp,
        insight = insight
    ) {
        Column {
            // Only this column is inset by StatisticsCardPadding. The metrics footer stays outside
            // it on purpose.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = StatisticsCardPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The animation key is only whether headerAction is present, so replacing one
                // non-null action with another does not animate; on a switch the new content fades
                // in while the old one slides up by its own full height (-it) and fades out, and
                // the LaunchedEffect calls onDetailSelected each time the key becomes true.
                AnimatedContent(
                    targetState = headerAction != null,
                    transitionSpec = {
                        fadeIn(animationSpec = tween()) togetherWith
                                (slideOutVertically(animationSpec = tween(easing = LinearEasing)) { -it } + fadeOut(
                                    animationSpec = tween()
                                ))
                    },
                    label = "header_transition"
                ) { isSelecting ->
                    LaunchedEffect(isSelecting) { if (isSelecting) onDetailSelected() }
                    // headerAction is checked again because the exiting content keeps its old
                    // isSelecting value: when headerAction turns null, that content still has
                    // isSelecting true, and without this check it would try to invoke a null
                    // lambda.
                    if (isSelecting && headerAction != null) {
                        headerAction()
                    } else {
                        // Label + Title and SubTitle
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // A label with no labelResId yields null, so the header gets no label
                            // text.
                            val labelText = label.labelResId?.let { stringResource(id = it) }
                            PerformanceCardHeader(
                                null,
                                headerTitle,
                                headerSubtitle = headerSubtitle,
                                label = labelText,
                                highlighted = highlighted

                            )
                        }
                    }
                }
                // A fixed 20dp gap always separates the header from chartContent, even when the
                // chart content is empty.
                Spacer(modifier = Modifier.height(20.dp))
                // Main Chart
                chartContent()

                // Footer
                // Captions
                if (captions.isNotEmpty()) {
                    // The 18dp gap and the caption row are added only for a non-empty captions
                    // list, so an empty list leaves no trailing space under the chart.
                    Spacer(modifier = Modifier.height(18.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // SpaceEvenly gives every caption an equal share of the free width
                        // regardless of how many captions there are.
                        captions.forEach { caption ->
                            ChartCaptionItem(caption = caption)
                        }
                    }
                }
            }
            // Bottom Metric
            if (metrics != null) {
                // The 15dp spacer plus 5dp top padding put 20dp above the footnote divider; this
                // space is reserved even when both metrics are null, because the footnote's early
                // return happens only after this point.
                Spacer(modifier = Modifier.height(15.dp))
                Column(
                    modifier = Modifier.padding(top = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The footnote sits outside the padded column, so its HorizontalDivider
                    // reaches both card edges.
                    AggregationalCardFootnote(
                        primary = metrics.primary,
                        secondary = metrics.secondary,
                        mode = mode
                    )
                }
            }
        }
    }
}

/** Bottom section with metrics */
@Composable
private fun AggregationalCardFootnote(
    primary: FootnoteMetric? = null,
    secondary: FootnoteMetric? = null,
    mode: StatisticsCardMode = StatisticsCardMode.Data
) {
    // With neither metric there is nothing to draw, so neither the divider nor the row is emitted.
    if (primary == null && secondary == null) return

    // Divider line
    HorizontalDivider(thickness = 1.dp, color = colors.separator)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (primary != null) {
            // weight(1f) is used only when both metrics exist, giving each half of the row; a lone
            // metric keeps its natural width and is centred by Arrangement.Center.
            StatColumn(
                metric = primary,
                modifier = (if (secondary != null) Modifier.weight(1f) else Modifier)
                    .then(
                        if (primary.blurWhenPartialAccess) {
                            // Blurring is opt-in per metric through blurWhenPartialAccess, and
                            // partialBlur receives the card mode.
                            Modifier.partialBlur(mode)
                        } else Modifier
                    )
            )
        }
        // The vertical divider appears only between two cells, never beside a single one.
        if (primary != null && secondary != null) {
            VerticalDivider(
                modifier = Modifier
                    .height(55.dp)
                    .padding(horizontal = 10.dp),
                thickness = 1.dp,
                color = colors.separator
            )
        }
        if (secondary != null) {
            StatColumn(
                metric = secondary,
                modifier = (if (primary != null) Modifier.weight(1f) else Modifier)
                    .then(
                        if (secondary.blurWhenPartialAccess) {
                            Modifier.partialBlur(mode)
                        } else Modifier
                    )
            )
        }
    }
}

/** Icon + Label + Value + Subtitle */
@Composable
internal fun StatColumn(metric: FootnoteMetric, modifier: Modifier = Modifier) {
    // Icon row, value and optional subtitle are centred horizontally and stacked 2dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon-to-label gap comes from the icon itself; without an icon it is 0dp, so the
        // label alone is not shifted.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(metric.labelIcon?.spacing ?: 0.dp)
        ) {
            // The icon is decorative (null contentDescription) and is drawn at the size given by
            // the metric.
            metric.labelIcon?.let { labelIcon ->
                Icon(
                    painter = painterResource(labelIcon.resId),
                    contentDescription = null,
                    modifier = Modifier.size(labelIcon.size),
                    tint = colors.unspecified
                )
            }
            Text(
                text = metric.label,
                color = colors.greySolid3,
                style = typography.caption2.medium
            )
        }

        Text(
            text = metric.value,
            color = colors.greySolid2,
            style = typography.body.bold
        )

        // The subtitle line is omitted entirely when null; when present it is passed through
        // capitalizeWords before display.
        if (metric.subtitle != null) {
            Text(
                text = metric.subtitle.capitalizeWords(),
                color = colors.greySolid3,
                style = typography.caption2.medium
            )
        }
    }
}

/**
 * Preview with an empty chart lambda and no captions or metrics, so only the header and the fixed
 * spacing render.
 */
@Preview
@Composable
fun DispersionChartPreview() {
    H19ThemePreview {
        Column {
            AggregationalCard(title = "Dispersion") {
            }
        }
    }
}

@Preview
@Composable
fun AggregationalCardFootnotePreview() {
    H19ThemePreview {
        Column {
            // Both metrics are supplied, showing the weighted halves and centre divider; the icons
            // use different spacing values (4dp and 8dp) for their label gaps.
            AggregationalCardFootnote(
                primary = FootnoteMetric(
                    label = "Target",
                    value = "135",
                    subtitle = "m",
                    labelIcon = FootnoteMetric.Icon(
                        resId = R.drawable.icon_dispersion_footnote_target,
                        size = 17.dp,
                        spacing = 4.dp
                    )
                ),
                secondary = FootnoteMetric(
                    label = "Lateral",
                    value = "20L",
                    subtitle = "m",
                    labelIcon = FootnoteMetric.Icon(
                        resId = R.drawable.icon_dispersion_footnote_lateral,
                        size = 17.dp,
                        spacing = 8.dp
                    )
                )
            )
        }
    }
}

@Preview
@Composable
fun AggregationalCardPreview() {
    H19ThemePreview {
        // headerTitle is taken from the chart model's formatted value, so the header and
        // RecoveryChart display the same data object.
        val ui = RecoveryChartDataUi(6.8f, 85.7F, 60.9f)
        AggregationalCard(
            title = stringResource(R.string.round_upAndDown),
            subtitle = stringResource(R.string.performance_gameBreakdown_upAndDownRate_cardSubtitle),
            headerTitle = ui.upAndDownFormatted
        ) {
            RecoveryChart(ui)
        }
    }
}
