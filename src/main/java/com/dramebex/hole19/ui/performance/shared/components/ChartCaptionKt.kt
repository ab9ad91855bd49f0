/*
 * Draws one chart legend entry: a small swatch whose shape comes from the caption's style, then
 * the caption label. The isActive flag sets the colours and text decoration of both parts. onClick
 * decides whether the entry responds to clicks. A preview shows one active entry for each of the
 * three swatch styles.
 */
@file:JvmName("ChartCaptionKt")

package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Single chart-caption primitive: a tiny shape swatch followed by the text label.
 * Inactive captions are greyed out and struck through.
 */
@Composable
fun ChartCaptionItem(
    caption: ChartCaption,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The click handler goes after the caller's modifier, and only when onClick is given. A
    // caption without a handler gets no click behaviour.
    val clickableModifier = if (onClick != null) modifier.then(Modifier.h19clickable(onClick = onClick)) else modifier
    // An inactive caption drops its style colour entirely, so every inactive swatch looks the same
    // whatever its style.
    val swatchColor = if (isActive) caption.style.color else colors.greySolid5
    
    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each branch sizes its own Canvas, so the swatch width differs by style (4, 8 or 12dp)
        // and the label shifts to match.
        when (caption.style) {
            is ChartCaptionStyle.Dot -> {
                // 4dp diameter circle dot
                Canvas(modifier = Modifier.size(4.dp)) {
                    // With no radius or center given, drawCircle fills the canvas: radius is half
                    // the smaller side (2dp here), centred.
                    drawCircle(
                        color = swatchColor
                    )
                }
            }
            is ChartCaptionStyle.Line -> {
                // 8 x 2dp horizontal line swatch
                Canvas(modifier = Modifier.size(8.dp, 2.dp)) {
                    // Half the height centres the 2dp stroke in the 2dp canvas, e.g. y = 1dp.
                    val y = size.height / 2f
                    drawLine(
                        color = swatchColor,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                }
            }
            is ChartCaptionStyle.DashedLine -> {
                // 12 x 2dp dashed line swatch
                Canvas(modifier = Modifier.size(12.dp, 2.dp)) {
                    val y = size.height / 2f
                    // Over the 12dp width, the 4-on/3-off pattern gives dashes at 0–4dp and
                    // 7–11dp, so two dashes are visible.
                    drawLine(
                        color = swatchColor,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round,
                        // Dashed effect pattern: on 4dp, off 3dp
                        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(4.dp.toPx(), 3.dp.toPx()))
                    )
                }
            }
        }

        // When active, the label uses the primary text colour, not the style colour, so only the
        // swatch carries the series colour.
        val textColor = if (isActive) colors.textPrimary else colors.greySolid5
        // copy keeps the semi-bold caption size and weight and changes only the decoration.
        Text(
            text = caption.label,
            color = textColor,
            style = typography.caption.semiBold.copy(
                textDecoration = if (isActive) TextDecoration.None else TextDecoration.LineThrough
            )
        )
    }
}

@Preview
@Composable
fun ChartCaptionPreview() {
    // Entries stack with 8dp spacing, all active and without click handlers.
    H19ThemePreview {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ChartCaptionItem(caption = ChartCaption(ChartCaptionStyle.Dot(colors.statisticsDrivingAccuracy), "My Round"))
            ChartCaptionItem(caption = ChartCaption(ChartCaptionStyle.Line(colors.statisticsGir), "110"))
            ChartCaptionItem(caption = ChartCaption(ChartCaptionStyle.DashedLine(colors.statisticsPutting), "Peer avg"))
        }
    }
}
