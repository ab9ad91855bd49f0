package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import kotlin.math.abs
import kotlin.math.roundToInt

private val CardWidth = 160.dp
private val CardSpacing = 4.dp
private val ArrowDepth = 6.dp
private val ArrowBase = 12.dp
private val CornerRadius = 8.dp
private val ArrowTipRadius = 1.dp
private val ContentPadding = 10.dp

/**
 * The card that shows a selected chart point's value and subtitle, with an arrow pointing at the
 * point. It sits above, below, left or right of the point, whichever fits the chart best, and a
 * tap on it runs onClick.
 */
@Composable
internal fun ChartSelectionDetailCard(
    point: Offset,
    chartWidth: Dp,
    chartHeight: Dp,
    value: String,
    subtitle: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val dimensions = with(density) {
        CardDimensions(
            cardWidthPx = CardWidth.toPx().coerceAtMost(chartWidth.toPx()),
            arrowDepthPx = ArrowDepth.toPx(),
            arrowDepthPxInt = ArrowDepth.roundToPx(),
            arrowBasePx = ArrowBase.toPx(),
            cornerRadiusPx = CornerRadius.toPx(),
            arrowTipRadiusPx = ArrowTipRadius.toPx(),
        )
    }
    val cardContent: @Composable (Modifier) -> Unit = { contentModifier ->
        Column(modifier = contentModifier) {
            Text(
                text = value,
                color = colors.greySolid2,
                style = typography.subhead.bold,
            )
            subtitle?.let {
                Text(
                    text = it,
                    color = colors.greySolid4,
                    style = typography.caption2.medium,
                )
            }
        }
    }

    SubcomposeLayout(modifier) { constraints ->
        val cardWidthPx = dimensions.cardWidthPx.roundToInt()
        // The body is measured first, without the arrow, to know the card height.
        val bodyHeightPx = subcompose("body") {
            cardContent(Modifier.padding(ContentPadding))
        }.first().measure(Constraints.fixedWidth(cardWidthPx)).height

        val placement = placeSelectionCard(
            CardPlacementParams(
                point = point,
                chartWidthPx = chartWidth.toPx(),
                chartHeightPx = chartHeight.toPx(),
                cardWidthPx = dimensions.cardWidthPx,
                cardHeightPx = bodyHeightPx.toFloat(),
                spacingPx = CardSpacing.toPx(),
                arrowDepthPx = dimensions.arrowDepthPx,
                arrowHalfBasePx = dimensions.arrowBasePx / 2f,
                arrowInsetPx = dimensions.cornerRadiusPx,
            ),
        )
        val side = placement.arrowSide
        val depth = dimensions.arrowDepthPxInt
        val widthWithArrow = if (side == ArrowSide.Left || side == ArrowSide.Right) cardWidthPx + depth else cardWidthPx
        val heightWithArrow = if (side == ArrowSide.Top || side == ArrowSide.Bottom) bodyHeightPx + depth else bodyHeightPx
        val arrowDepthDp = ArrowDepth
        // The arrow side gets extra padding, so the text stays inside the rounded body.
        val arrowPadding = when (side) {
            ArrowSide.Top -> PaddingValues(top = arrowDepthDp)
            ArrowSide.Bottom -> PaddingValues(bottom = arrowDepthDp)
            ArrowSide.Left -> PaddingValues(start = arrowDepthDp)
            ArrowSide.Right -> PaddingValues(end = arrowDepthDp)
        }
        val shape = ArrowCardShape(
            side = side,
            arrowCenterXPx = placement.arrowCenterXPx,
            arrowCenterYPx = placement.arrowCenterYPx,
            arrowDepthPx = dimensions.arrowDepthPx,
            arrowBasePx = dimensions.arrowBasePx,
            cornerRadiusPx = dimensions.cornerRadiusPx,
            arrowTipRadiusPx = dimensions.arrowTipRadiusPx,
        )
        val card = subcompose("card") {
            cardContent(
                Modifier
                    .background(colors.white, shape)
                    .h19clickable(showRipple = false, onClick = onClick)
                    .padding(arrowPadding)
                    .padding(ContentPadding),
            )
        }.first().measure(Constraints.fixed(widthWithArrow, heightWithArrow))

        layout(constraints.maxWidth, constraints.maxHeight) {
            card.place(placement.cardOffset)
        }
    }
}

/**
 * Tries the card above, below, left and right of the point, in that order, keeps each inside the
 * chart, and picks the one that had to move least: moving the card across the arrow's direction
 * would cover the point, so it weighs much more than sliding it along the arrow's edge. Ties keep
 * the earlier side.
 */
internal fun placeSelectionCard(params: CardPlacementParams): SelectionCardPlacement {
    val candidates = listOf(ArrowSide.Bottom, ArrowSide.Top, ArrowSide.Right, ArrowSide.Left)
        .map { side -> candidate(params, side) }
    val best = candidates.minBy { it.clampPenalty * 10f + it.alignmentPenalty }
    return SelectionCardPlacement(
        cardOffset = IntOffset(best.cardX.roundToInt(), best.cardY.roundToInt()),
        arrowSide = best.arrowSide,
        arrowCenterXPx = best.arrowCenterXPx,
        arrowCenterYPx = best.arrowCenterYPx,
    )
}

private fun candidate(params: CardPlacementParams, side: ArrowSide): PlacementCandidate = with(params) {
    val vertical = side == ArrowSide.Top || side == ArrowSide.Bottom
    val width = if (vertical) cardWidthPx else cardWidthPx + arrowDepthPx
    val height = if (vertical) cardHeightPx + arrowDepthPx else cardHeightPx
    // The arrow tip sits spacingPx away from the point.
    val rawX = when (side) {
        ArrowSide.Top, ArrowSide.Bottom -> point.x - width / 2f
        ArrowSide.Right -> point.x - spacingPx - width
        ArrowSide.Left -> point.x + spacingPx
    }
    val rawY = when (side) {
        ArrowSide.Bottom -> point.y - spacingPx - height
        ArrowSide.Top -> point.y + spacingPx
        ArrowSide.Left, ArrowSide.Right -> point.y - height / 2f
    }
    val bounds = CardBounds(
        minCardX = 0f,
        maxCardX = (chartWidthPx - width).coerceAtLeast(0f),
        minCardY = 0f,
        maxCardY = (chartHeightPx - height).coerceAtLeast(0f),
    )
    val cardX = rawX.coerceIn(bounds.minCardX, bounds.maxCardX)
    val cardY = rawY.coerceIn(bounds.minCardY, bounds.maxCardY)
    // The arrow points at the point from the card's own corner-free edge.
    val arrowX = (point.x - cardX).safeCoerce(arrowInsetPx + arrowHalfBasePx, width - arrowInsetPx - arrowHalfBasePx, width / 2f)
    val arrowY = (point.y - cardY).safeCoerce(arrowInsetPx + arrowHalfBasePx, height - arrowInsetPx - arrowHalfBasePx, height / 2f)
    val (across, along) = if (vertical) {
        abs(cardY - rawY) to abs((point.x - cardX) - arrowX)
    } else {
        abs(cardX - rawX) to abs((point.y - cardY) - arrowY)
    }
    PlacementCandidate(
        arrowSide = side,
        cardX = cardX,
        cardY = cardY,
        arrowCenterXPx = arrowX,
        arrowCenterYPx = arrowY,
        alignmentPenalty = along,
        clampPenalty = across,
    )
}
