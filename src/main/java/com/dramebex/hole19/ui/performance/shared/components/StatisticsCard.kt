/*
 * Builds the statistics cards of the performance screens, in Compose. StatisticsCard is the shell:
 * a header, a content slot, an optional insight and a premium footer. StatisticsCardMode decides
 * whether the data shows plainly, as sample data under a tier-coloured background, or blurred. The
 * mode is handed down to the content lambda and to each StatItem. That lets partialBlur blur
 * chosen pieces when the mode asks for partial blur. The card blurs the whole content box only
 * when BlurredData has partialBlur off. GridStatisticsCard fills the slot with four StatItems, and
 * CardFooter renders a footer only when the mode has a tier, a message and a message resource.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.color
import com.dramebex.hole19.uilegacy.premium.iconRes
import com.dramebex.hole19.uilegacy.premium.titleRes
import com.dramebex.hole19.uilegacy.premium.UnlockPremiumCardFooter
import com.dramebex.hole19.uilegacy.premium.UnlockPremiumFooterContent
import com.dramebex.hole19.uilegacy.premium.premiumColoredBackground

import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.mediumBottom
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.tiny
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Shared inset used by the header, the sample-data header, the insight, the footer and, by
 * default, the content's horizontal padding, so their edges line up.
 */
val StatisticsCardPadding = 15.dp

/**
 * The one blur radius used both when the whole content is blurred and in partialBlur.
 */
val StatisticsCardBlurRadius = 8.dp

/**
 * The card is clickable as a whole only for StatisticsCardClickBehavior.Card, and the header alone
 * only for Header. Children are placed in a fixed order: sample header, title header, content,
 * insight, footer. The content lambda receives the same mode so that it can apply partialBlur to
 * its own parts. Example: SampleData with a tier gives a tinted background, a sample header, the
 * content with no bottom padding, then a SampleDataFooter.
 */
@Composable
fun StatisticsCard(
    headerTitle: String?,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
    modifier: Modifier = Modifier.Companion,
    headerSubtitle: String? = null,
    headerSubtitlePosition: StatisticsCardSubtitlePosition = StatisticsCardSubtitlePosition.Below,
    headerIcon: StatisticsCardHeaderIcon = StatisticsCardHeaderIcon.None,
    clickBehavior: StatisticsCardClickBehavior = StatisticsCardClickBehavior.None,
    mode: StatisticsCardMode = StatisticsCardMode.Data,
    contentHorizontalPadding: Dp = StatisticsCardPadding,
    insight: StatisticsCardInsight? = null,
    content: @Composable (StatisticsCardMode) -> Unit,
) {
    // The caller's modifier goes on the container, so the click area for Card covers the whole
    // card, including its footer.
    H19CardContainer(
        modifier = when (clickBehavior) {
            is StatisticsCardClickBehavior.Card -> modifier.h19clickable(onClick = { clickBehavior.onClick() })
            else -> modifier
        },
    ) {
        // The safe cast passes a tier only in SampleData mode; other modes pass null to
        // premiumColoredBackground.
        Column(
            modifier = Modifier.Companion
                .premiumColoredBackground((mode as? StatisticsCardMode.SampleData)?.premiumTier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The sample badge comes before the title and has no bottom padding; the title
            // header's full padding provides the gap between them.
            if (mode is StatisticsCardMode.SampleData) {
                SampleDataHeader(
                    premiumTier = mode.premiumTier,
                    modifier = Modifier.padding(
                        start = StatisticsCardPadding,
                        top = StatisticsCardPadding,
                        end = StatisticsCardPadding,
                    ),
                )
            }

            // A null title drops the header entirely. The cast gives onClick only for Header
            // behavior, so Card and None give a header that is not clickable.
            headerTitle?.let { title ->
                StatisticsCardHeader(
                    title = title,
                    subtitle = headerSubtitle,
                    onClick = (clickBehavior as? StatisticsCardClickBehavior.Header)?.onClick,
                    titleTrailingIcon = headerIcon,
                    modifier = Modifier.padding(StatisticsCardPadding),
                    subtitlePosition = headerSubtitlePosition,
                )
            }

            // hasHeaderContent drives the content's top padding: either header already pads its
            // top, so the content starts at 0dp below it.
            val showSampleData = mode is StatisticsCardMode.SampleData
            val hasHeaderContent = showSampleData || headerTitle != null
            // This matches CardFooter's first condition in SampleData mode: with a null tier no
            // footer is drawn, so the content keeps its bottom padding. BlurredData is not counted
            // here, so blurred content keeps its 15dp bottom padding above the unlock footer.
            val hasSampleDataFooter = mode is StatisticsCardMode.SampleData && mode.premiumTier != null
            val showInsight = insight != null

            // Whole-content blur applies only when partialBlur is off. With partialBlur on, the
            // box stays sharp, and blurring is left to partialBlur calls inside the content.
            val blurModifier = if (mode is StatisticsCardMode.BlurredData && !mode.partialBlur) {
                Modifier.Companion.fillMaxWidth().blur(StatisticsCardBlurRadius)
            } else {
                Modifier.Companion.fillMaxWidth()
            }

            // The header already spaces the top; the bottom is only padded when nothing follows the content.
            Box(
                modifier = blurModifier
                    .padding(
                        top = if (hasHeaderContent) 0.dp else StatisticsCardPadding,
                        bottom = if (!hasSampleDataFooter && !showInsight) StatisticsCardPadding else 0.dp,
                    )
                    .padding(horizontal = contentHorizontalPadding),
            ) {
                // The content receives the card's mode, not a copy altered for blur, so items can
                // check BlurredData.partialBlur themselves.
                content(mode)
            }

            // The insight gets 15dp on every side, plus another 10dp on top, so it sits 25dp below
            // content that has no bottom padding.
            if (insight != null) {
                StatisticsCardInsightContent(
                    insight = insight,
                    modifier = Modifier.Companion
                        .padding(StatisticsCardPadding)
                        .padding(top = 10.dp),
                )
            }

            // Called for both premium modes, but CardFooter still returns early and draws nothing
            // when the tier, message or resource is missing.
            if (mode is StatisticsCardMode.BlurredData || showSampleData) {
                CardFooter(
                    mode = mode,
                    onPremiumUnlockClick = onPremiumUnlockClick,
                )
            }
        }
    }
}

/**
 * Card with a title header on top and a 2x2 grid of [StatItem]s below.
 */
@Composable
fun GridStatisticsCard(
    headerTitle: String?,
    topLeft: StatisticsGridItem,
    topRight: StatisticsGridItem,
    bottomLeft: StatisticsGridItem,
    bottomRight: StatisticsGridItem,
    modifier: Modifier = Modifier,
    headerSubtitle: String? = null,
    clickBehavior: StatisticsCardClickBehavior = StatisticsCardClickBehavior.None,
    mode: StatisticsCardMode = StatisticsCardMode.Data,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit = { _, _ -> },
) {
    // Always passes the Arrow header icon and the default Below subtitle position; the insight and
    // content padding stay at their defaults.
    StatisticsCard(
        headerTitle = headerTitle,
        onPremiumUnlockClick = onPremiumUnlockClick,
        modifier = modifier,
        headerSubtitle = headerSubtitle,
        headerIcon = StatisticsCardHeaderIcon.Arrow,
        clickBehavior = clickBehavior,
        mode = mode,
        content = { cardMode ->
            Column(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Companion.Start,
            ) {
                // Each StatItem gets weight(1f), so the two cells split the row width equally and
                // SpaceBetween has no free space left to spread. The columns of both rows
                // therefore line up.
                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Companion.Top,
                ) {
                    StatItem(
                        item = topLeft,
                        mode = cardMode,
                        modifier = Modifier.Companion.weight(1f),
                    )
                    StatItem(
                        item = topRight,
                        mode = cardMode,
                        modifier = Modifier.Companion.weight(1f),
                    )
                }

                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Companion.Top,
                ) {
                    StatItem(
                        item = bottomLeft,
                        mode = cardMode,
                        modifier = Modifier.Companion.weight(1f),
                    )
                    StatItem(
                        item = bottomRight,
                        mode = cardMode,
                        modifier = Modifier.Companion.weight(1f),
                    )
                }
            }
        },
    )
}

/**
 * Renders the title row and, depending on subtitlePosition, the subtitle either at the end of that
 * row or on its own line beneath.
 */
@Composable
fun StatisticsCardHeader(
    title: String,
    subtitle: String?,
    onClick: (() -> Unit)?,
    titleTrailingIcon: StatisticsCardHeaderIcon,
    modifier: Modifier = Modifier.Companion,
    subtitlePosition: StatisticsCardSubtitlePosition = StatisticsCardSubtitlePosition.Below,
) {
    val baseModifier = modifier.fillMaxWidth()
    // With no click handler, no clickable modifier is added, so a header-only card stays inert
    // unless the caller passes one.
    val finalModifier = if (onClick != null) {
        baseModifier.h19clickable(onClick = onClick)
    } else {
        baseModifier
    }

    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        // SpaceBetween pushes the last child to the far edge. With a title and an icon, the icon
        // ends up right-aligned. If an End subtitle is also present, the subtitle takes the edge
        // and the icon sits in the free space between them.
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            Text(
                text = title,
                color = colors.textPrimary,
                style = typography.subhead.bold,
            )

            // A header icon whose drawableRes is null, as presumably for None, adds no child to
            // the row.
            titleTrailingIcon.drawableRes?.let { resId ->
                Icon(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(16.dp),
                    tint = colors.greySolid4,
                )
            }

            // Both position checks read the same subtitle, so it is drawn at most once, and never
            // when it is null.
            if (subtitlePosition == StatisticsCardSubtitlePosition.End) {
                subtitle?.let { SubtitleText(text = it) }
            }
        }

        if (subtitlePosition == StatisticsCardSubtitlePosition.Below) {
            subtitle?.let { SubtitleText(text = it) }
        }
    }
}

@Composable
fun SubtitleText(text: String) {
    Text(
        text = text,
        color = colors.textTertiary,
        style = typography.footnote.semiBold,
    )
}

@Composable
fun StatisticsCardInsightContent(
    insight: StatisticsCardInsight,
    modifier: Modifier = Modifier.Companion,
) {
    // Picks the insight layout from the StatisticsCardInsight subtype; both layouts receive the
    // same modifier.
    when (insight) {
        is StatisticsCardInsight.Default -> DefaultInsight(
            text = insight.text,
            modifier = modifier,
        )

        is StatisticsCardInsight.Highlighted -> HighlightedInsight(
            text = insight.text,
            modifier = modifier,
        )
    }
}

@Composable
fun HighlightedInsight(text: String, modifier: Modifier = Modifier.Companion) {
    // clip comes before background so that the 8%-alpha tint is drawn with rounded corners.
    // animateContentSize comes before padding, so the animated size includes the 15dp/10dp inset
    // when the text length changes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = shapes.medium)
            .background(color = colors.intelligenceSolid1.copy(alpha = 0.08f))
            .animateContentSize()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ds19_intelligence),
                contentDescription = null,
                modifier = Modifier.Companion.size(16.dp),
                tint = colors.intelligenceSolid1,
            )
            Text(
                text = stringResource(id = R.string.roundSummary_ottoInsight_title),
                color = colors.intelligenceSolid1,
                style = typography.footnote.bold,
            )
        }
        // Fixed 10dp gap between the icon-and-title row and the insight text.
        Spacer(modifier = Modifier.Companion.height(10.dp))
        Text(
            text = text,
            modifier = Modifier.Companion.fillMaxWidth(),
            color = colors.greySolid2,
            style = typography.footnote.semiBold,
        )
    }
}

@Composable
fun DefaultInsight(text: String, modifier: Modifier = Modifier.Companion) {
    // The prefix is a localized label; the caller's text is appended after it.
    val prefix = stringResource(id = R.string.performance_statisticCard_insightPrefix)

    // The span sets only the prefix's colour and weight. The rest of the string takes greySolid3
    // and the medium footnote style from the Text call below, so one Text shows two styles.
    val annotated = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colors.greySolid2,
                fontWeight = typography.footnote.bold.fontWeight,
            ),
        ) { append(prefix) }
        append(" ")
        append(text)
    }

    Text(
        text = annotated,
        modifier = modifier.fillMaxWidth(),
        style = typography.footnote.medium,
        color = colors.greySolid3,
    )
}

@Composable
fun StatItem(
    item: StatisticsGridItem,
    mode: StatisticsCardMode,
    modifier: Modifier = Modifier.Companion,
) {
    // DEFAULT maps to title2 and SMALL to title3; the spacer further down also depends on SMALL.
    val valueTextStyle = when (item.valueStyle) {
        StatValueStyle.DEFAULT -> typography.title2.bold
        StatValueStyle.SMALL -> typography.title3.bold
    }

    // The caller's modifier is kept first, so weight from the grid still applies after the
    // clickable is chained on.
    val clickableModifier = if (item.onClick != null) {
        modifier.then(Modifier.Companion.h19clickable(onClick = item.onClick!!))
    } else {
        modifier
    }

    // partialBlur only has an effect in BlurredData with partialBlur on. An item that opts in is
    // blurred as a whole, padding included, while other items rely on the blur of their tag and
    // comparison row alone.
    val itemModifier = if (item.blurWhenPartialAccess) {
        clickableModifier.then(Modifier.Companion.partialBlur(mode))
    } else {
        clickableModifier
    }

    Column(
        modifier = itemModifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        // Title and focus-area tag share a FlowRow, so the tag wraps onto its own line when the
        // cell is too narrow for both.
        if (item.showFocusAreaIndicator) {
            val focusTagPadding = 5.dp
            val spacing = 4.dp
            // Horizontal gap is 4 + 5 = 9dp. The tag is shifted left by 5dp, so its background
            // starts 4dp after the title and its text 9dp after it. The visible gap then matches
            // the 4dp vertical gap used when wrapping.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacing + focusTagPadding),
                verticalArrangement = Arrangement.spacedBy(spacing),
                itemVerticalAlignment = Alignment.Companion.CenterVertically,
            ) {
                TitleText(item = item)
                // Shifted left by its own horizontal padding so the tag text lines up with the spacing.
                Text(
                    text = stringResource(id = R.string.performance_gameBreakdown_focusArea),
                    modifier = Modifier.Companion
                        .offset(x = -focusTagPadding)
                        .partialBlur(mode)
                        .background(colors.secondaryAlpha4, shapes.extraSmall)
                        .padding(horizontal = focusTagPadding, vertical = 2.dp),
                    color = colors.secondarySolid1,
                    style = typography.caption2.semiBold,
                )
            }
        } else {
            TitleText(item = item)
        }

        item.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                color = colors.greySolid4,
                style = typography.caption2.semiBold,
            )
        }

        // SMALL values get an 8dp gap above them, and others 2dp, which keeps the smaller value
        // text from sitting tight under the title.
        Spacer(
            modifier = Modifier.Companion.height(if (item.valueStyle == StatValueStyle.SMALL) 8.dp else 2.dp),
        )

        // A missing value is shown as a dash, so the cell keeps its height and layout when there
        // is no data.
        Text(
            text = item.value ?: "-",
            color = colors.greySolid2,
            style = valueTextStyle,
        )

        // The caption only makes sense next to an actual value.
        val caption = if (item.value != null) item.caption else null
        // Example: value "56.8%" with caption "52.6% avg" shows both; a null value shows "-" and
        // no caption, even when a caption is set.
        caption?.let {
            Text(
                text = it,
                color = colors.greySolid4,
                style = typography.caption2.semiBold,
            )
        }

        // The comparison row gets a partialBlur modifier whatever blurWhenPartialAccess says.
        item.comparisonRow?.let { comparisonRow ->
            HandicapComparisonLabel(comparisonRow, Modifier.Companion.partialBlur(mode))
        }
    }
}

@Composable
fun TitleText(item: StatisticsGridItem, modifier: Modifier = Modifier.Companion) {
    Text(
        text = item.title,
        modifier = modifier,
        color = colors.greySolid2,
        style = typography.footnote.semiBold,
    )
}

@Composable
fun SampleDataHeader(premiumTier: PremiumTier?, modifier: Modifier = Modifier.Companion) {
    // SpaceBetween puts the tier badge at the start and the "sample data" text at the end; without
    // a badge, the text is the only child and sits at the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        // The badge is drawn only when the tier resolves to a colour; that same colour, or null,
        // is passed to SampleDataText.
        val color = premiumTier?.color()
        if (color != null) {
            Row(
                modifier = Modifier.Companion
                    .background(color, shapes.tiny)
                    .padding(horizontal = 5.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Companion.CenterVertically,
            ) {
                // The title is nested inside the icon's let, so a tier with a title but no icon
                // shows an empty coloured badge.
                premiumTier.iconRes()?.let { icon ->
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.Companion.size(12.dp),
                        tint = colors.white,
                    )
                    // Text is white on the tier colour, matching the tinted icon.
                    premiumTier.titleRes()?.let { title ->
                        Text(
                            text = stringResource(id = title),
                            color = colors.white,
                            style = typography.caption2.semiBold,
                        )
                    }
                }
            }
        }
        // A null colour makes SampleDataText fall back to textTertiary.
        SampleDataText(color = color)
    }
}

@Composable
fun SampleDataText(modifier: Modifier = Modifier.Companion, color: Color? = null) {
    Text(
        text = stringResource(id = R.string.performance_sampleData),
        modifier = modifier,
        color = color ?: colors.textTertiary,
        style = typography.caption2.semiBold,
    )
}

@Composable
fun CardFooter(
    mode: StatisticsCardMode,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
    modifier: Modifier = Modifier.Companion,
) {
    // Each early return draws nothing. A footer needs a tier, a message and a message string
    // resource; Data mode stops here if it has no tier, or at the final branch if it does.
    val tier = mode.premiumTier() ?: return
    val message = mode.premiumMessage() ?: return
    val premiumMessageRes = mode.premiumMessageResId() ?: return
    // Only Pro and Intelligence map to an unlock label. Any other tier gets no footer.
    val premiumUnlockRes = when (tier) {
        PremiumTier.Pro -> R.string.premium_unlock_premium
        PremiumTier.Intelligence -> R.string.intelligence_unlock
        else -> return
    }

    when (mode) {
        is StatisticsCardMode.BlurredData -> {
            // mediumBottom rounds only the bottom corners, so the footer closes off the bottom of
            // the card. The click reports the tier and message to the caller.
            UnlockPremiumCardFooter(
                premiumTier = tier,
                description = stringResource(premiumMessageRes),
                ctaMessage = stringResource(premiumUnlockRes),
                shape = shapes.mediumBottom,
                onClick = { onPremiumUnlockClick(tier, message) },
                modifier = modifier,
            )
        }

        is StatisticsCardMode.SampleData -> {
            val premiumMessage = stringResource(premiumMessageRes)
            val unlockButtonText = stringResource(premiumUnlockRes)
            // Sample-data footers are drawn in the tier colour; a tier with no colour produces no
            // footer. The strings above are still resolved first.
            val color = tier.color() ?: return
            SampleDataFooter(
                premiumMessage = premiumMessage,
                unlockButtonText = unlockButtonText,
                unlockColor = color,
                onClick = { onPremiumUnlockClick(tier, message) },
                modifier = modifier,
            )
        }

        StatisticsCardMode.Data -> Unit
    }
}

@Composable
fun SampleDataFooter(
    premiumMessage: String,
    unlockButtonText: String,
    unlockColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion,
) {
    // The whole padded footer is the click target, because the padding is applied after
    // h19clickable and so lies inside the clickable area.
    UnlockPremiumFooterContent(
        premiumMessage,
        unlockButtonText,
        unlockColor,
        modifier
            .fillMaxWidth()
            .h19clickable(onClick = onClick)
            .padding(StatisticsCardPadding),
    )
}

@Composable
fun DummyGameBreakdownCard(
    mode: StatisticsCardMode = StatisticsCardMode.Data,
    showHandicapComparison: Boolean = false,
) {
    // Grid card with fixed sample values. Comparison rows are built only when
    // showHandicapComparison is true, and each row's first number repeats the shown value, for
    // example 56.8f for "56.8%".
    GridStatisticsCard(
        headerTitle = "Your game, broken down",
        topLeft = StatisticsGridItem(
            title = "Off the Tee",
            value = "56.8%",
            subtitle = "Fairway Hit",
            comparisonRow = if (showHandicapComparison) {
                HandicapComparisonRowUi(StatisticsRowType.FAIRWAY_HIT, 56.8f, null, 52.8f)
            } else {
                null
            },
        ),
        topRight = StatisticsGridItem(
            title = "Approach",
            value = "72.3%",
            subtitle = "GIR",
            comparisonRow = if (showHandicapComparison) {
                HandicapComparisonRowUi(StatisticsRowType.GIR, 72.3f, null, 71.3f)
            } else {
                null
            },
        ),
        bottomLeft = StatisticsGridItem(
            title = "Around the Green",
            value = "62.1%",
            subtitle = "Up & Down",
            comparisonRow = if (showHandicapComparison) {
                HandicapComparisonRowUi(StatisticsRowType.UP_AND_DOWN, 62.1f, null, 62.1f)
            } else {
                null
            },
        ),
        bottomRight = StatisticsGridItem(
            title = "Putting",
            value = "1.74",
            subtitle = "Putts per Hole",
            comparisonRow = if (showHandicapComparison) {
                HandicapComparisonRowUi(StatisticsRowType.PUTTS_PER_HOLE, 1.74f, null, 1.6f)
            } else {
                null
            },
        ),
        headerSubtitle = "Averaged across your last 10 rounds",
        mode = mode,
    )
}

/**
 * Returns the receiver unchanged unless the mode is BlurredData with partialBlur on, so callers
 * can chain it in every mode. The Unbounded edge treatment lets the blur spread past the element's
 * bounds instead of clipping at them.
 */
fun Modifier.partialBlur(mode: StatisticsCardMode): Modifier =
    if (mode is StatisticsCardMode.BlurredData && mode.partialBlur) {
        this.then(
            Modifier.Companion.blur(
                StatisticsCardBlurRadius,
                StatisticsCardBlurRadius,
                BlurredEdgeTreatment.Unbounded,
            ),
        )
    } else {
        this
    }

@Preview
@Composable
fun StatisticsCardPreview() {
    H19ThemePreview {
        GridStatisticsCard(
            headerTitle = "Game Breakdown",
            topLeft = StatisticsGridItem(
                title = "Fairways Hit",
                value = "56.8%",
                caption = "52.6% avg",
            ),
            topRight = StatisticsGridItem(
                title = "Greens in Regulation",
                value = "72.3%",
                caption = "68.4% avg",
            ),
            bottomLeft = StatisticsGridItem(
                title = "Scrambling",
                value = "62.1%",
                caption = "60%+ is elite",
            ),
            bottomRight = StatisticsGridItem(
                title = "Putts / Hole",
                value = "1.74",
                caption = "1.74 avg",
            ),
            mode = StatisticsCardMode.Data,
        )
    }
}

@Preview
@Composable
fun StatisticsCardSampleDataPreview() {
    H19ThemePreview {
        GridStatisticsCard(
            headerTitle = "Game Breakdown",
            topLeft = StatisticsGridItem(
                title = "Fairways Hit",
                value = "56.8%",
                caption = "52.6% avg",
            ),
            topRight = StatisticsGridItem(
                title = "Greens in Regulation",
                value = "72.3%",
                caption = "68.4% avg",
            ),
            bottomLeft = StatisticsGridItem(
                title = "Scrambling",
                value = "62.1%",
                caption = "60%+ is elite",
            ),
            bottomRight = StatisticsGridItem(
                title = "Putts / Hole",
                value = "1.74",
                caption = "1.74 avg",
            ),
            mode = StatisticsCardMode.SampleData(
                premiumTier = PremiumTier.Intelligence,
                premiumMessage = UnlockPremiumMessage.GameBreakdown,
            ),
            onPremiumUnlockClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
fun StatisticsCardBlurredDataPreview() {
    H19ThemePreview {
        GridStatisticsCard(
            headerTitle = "Game Breakdown",
            topLeft = StatisticsGridItem(
                title = "Fairways Hit",
                value = "56.8%",
                caption = "52.6% avg",
            ),
            topRight = StatisticsGridItem(
                title = "Greens in Regulation",
                value = "72.3%",
                caption = "68.4% avg",
            ),
            bottomLeft = StatisticsGridItem(
                title = "Scrambling",
                value = "62.1%",
                caption = "60%+ is elite",
            ),
            bottomRight = StatisticsGridItem(
                title = "Putts / Hole",
                value = "1.74",
                caption = "1.74 avg",
            ),
            mode = StatisticsCardMode.BlurredData(
                premiumTier = PremiumTier.Pro,
                premiumMessage = UnlockPremiumMessage.GameBreakdown,
                partialBlur = false,
            ),
            onPremiumUnlockClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
fun StatisticsCardInsightPreview() {
    H19ThemePreview {
        StatisticsCard(
            headerTitle = "Game Breakdown",
            onPremiumUnlockClick = { _, _ -> },
            headerIcon = StatisticsCardHeaderIcon.Arrow,
            insight = StatisticsCardInsight.Highlighted(
                text = "To match your 7.7 handicap, Otto suggests focusing on improving your rough off the tee" +
                    " — driving accuracy is where you’re leaking the most strokes. " +
                    "Your Scrambling (62.1%) is well above the handicap norm, therefore I suggest you to focus on fairways first.",
            ),
            content = { mode ->
                StatItem(
                    item = StatisticsGridItem(
                        title = "Fairways Hit",
                        value = "56.8%",
                        caption = "52.6% avg",
                    ),
                    mode = mode,
                )
            },
        )
    }
}

@Preview
@Composable
fun StatisticsCardEmptyPreview() {
    H19ThemePreview {
        StatisticsCard(
            headerTitle = "Game Breakdown",
            onPremiumUnlockClick = { _, _ -> },
            headerIcon = StatisticsCardHeaderIcon.Arrow,
            content = { mode ->
                val tierRes = if (mode is StatisticsCardMode.BlurredData &&
                    mode.premiumTier == PremiumTier.Intelligence
                ) {
                    // This branch needs BlurredData with the Intelligence tier. The preview keeps
                    // the default Data mode, so it always shows the Pro name.
                    R.string.app_name_hole19INTL
                } else {
                    R.string.app_name_hole19Pro
                }

                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .height(120.dp),
                    horizontalAlignment = Alignment.Companion.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.illustrativeData),
                        color = colors.textSecondary,
                        style = typography.headline.bold,
                    )
                    Text(
                        text = stringResource(id = tierRes),
                        color = colors.textSecondary,
                        style = typography.subhead.medium,
                    )
                }
            },
        )
    }
}

@Preview
@Composable
fun StatisticsCardNoTitlePreview() {
    H19ThemePreview {
        // A null title removes the header. With Data mode there is no sample header either, so the
        // content box takes the 15dp top padding itself.
        StatisticsCard(
            headerTitle = null,
            onPremiumUnlockClick = { _, _ -> },
            content = {
                Box(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .height(160.dp)
                        .padding(16.dp)
                        .clip(shapes.medium)
                        .background(colors.secondarySolid2),
                    contentAlignment = Alignment.Companion.Center,
                ) {
                    Text(
                        text = "Header-less card",
                        color = colors.white,
                        style = typography.headline.bold,
                    )
                }
            },
        )
    }
}
