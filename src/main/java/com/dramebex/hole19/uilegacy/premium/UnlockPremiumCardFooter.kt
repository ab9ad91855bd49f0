/*
 * Draws a tappable footer that invites the user to unlock a premium tier, styled by that tier.
 * `UnlockPremiumCardFooter` takes the accent color from the tier and the icon from
 * `unlockFooterIconRes`. It draws the icon, a faint divider, and `UnlockPremiumFooterContent`,
 * which is the description plus a colored call to action with an arrow. `premiumColoredBackground`
 * supplies the tier's border and fill, both for the footer and for the preview wrappers. The three
 * previews show the Pro tier, the Intelligence tier, and a compact 10dp padding.
 */
package com.dramebex.hole19.uilegacy.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun UnlockPremiumCardFooter(
    premiumTier: PremiumTier,
    description: String,
    ctaMessage: String,
    shape: Shape,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(all = 15.dp)
) {
    // If either lookup gives null, the composable emits nothing at all. `unlockFooterIconRes`
    // returns null for every tier except Pro and Intelligence.
    val color = premiumTier.color() ?: return
    val icon = premiumTier.unlockFooterIconRes() ?: return

    // The background is applied before the click handling and before the padding. As a result, the
    // tinted border, the fill and the tap area all cover the padded region, not just the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .premiumColoredBackground(premiumTier, shape)
            .h19clickable(onClick = onClick)
            .padding(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 2dp top padding sits inside the 18dp size, so the icon paints at 16dp. It is shifted
        // down to line up with the first text line, because the row aligns its children to the
        // top.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .padding(top = 2.dp),
            tint = color
        )
        // The offset moves the 22dp divider up by 2dp without changing the space it takes in the
        // row. The horizontal padding leaves 14dp before the divider and 10dp after it.
        VerticalDivider(
            modifier = Modifier
                .padding(start = 14.dp, end = 10.dp)
                .height(22.dp)
                .offset(y = (-2).dp),
            thickness = 1.dp,
            color = color.copy(alpha = 0.2f)
        )
        UnlockPremiumFooterContent(
            description = description,
            ctaMessage = ctaMessage,
            color = color
        )
    }
}

/**
 * The wrapping Row gets its own tier background. The `weight(1f)` lets the footer fill the rest of
 * that row's width.
 */
@Preview
@Composable
fun UnlockPremiumCardFooterProPreview() = H19ThemePreview(false) {
    Row(
        modifier = Modifier.padding(50.dp).premiumColoredBackground(PremiumTier.Pro, RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        UnlockPremiumCardFooter(
            premiumTier = PremiumTier.Pro,
            description = "This smart feature recognizes your handwriting.",
            ctaMessage = "Unlock Smart Scorecard",
            shape= RoundedCornerShape(4.dp),
            modifier = Modifier.weight(1f),
            onClick = {},
        )
    }
}

@Preview
@Composable
fun UnlockPremiumCardFooterIntelligencePreview() = H19ThemePreview(false) {
    Row(
        modifier = Modifier.padding(50.dp).premiumColoredBackground(PremiumTier.Intelligence, RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        UnlockPremiumCardFooter(
            premiumTier = PremiumTier.Intelligence,
            description = "This smart feature recognizes your handwriting.",
            ctaMessage = "Unlock Smart Scorecard",
            modifier = Modifier.weight(1f),
            shape= RoundedCornerShape(4.dp),
            onClick = {},
        )
    }
}

/**
 * This preview is the same as the Intelligence one, except that it passes 10dp of padding instead
 * of the default 15dp.
 */
@Preview
@Composable
fun UnlockPremiumCardFooterCompactPreview() = H19ThemePreview(false) {
    Row(
        modifier = Modifier.padding(50.dp).premiumColoredBackground(PremiumTier.Intelligence, RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        UnlockPremiumCardFooter(
            premiumTier = PremiumTier.Intelligence,
            description = "This smart feature recognizes your handwriting.",
            ctaMessage = "Unlock Smart Scorecard",
            modifier = Modifier.weight(1f),
            shape= RoundedCornerShape(4.dp),
            values = PaddingValues(10.dp),
            onClick = {},
        )
    }
}

@Composable
fun UnlockPremiumFooterContent(
    description: String,
    ctaMessage: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Both the description and the call to action share one semibold footnote style.
    val typography = typography.footnote.semiBold
    // When there is room, the description and the call-to-action group sit on one line, 4dp apart.
    // Otherwise the group wraps to the next line with a 6dp gap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = description,
            color = colors.greySolid1,
            style = typography
        )
        // The call-to-action text and its arrow are grouped in their own Row, so a flow wrap can
        // never separate them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = ctaMessage,
                color = color,
                style = typography
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = color
            )
        }
    }
}

// Tier-tinted border and background; tiers without premium styling leave the modifier unchanged.
fun Modifier.premiumColoredBackground(tier: PremiumTier?, shape: Shape? = null) = composed {
    // A `composed` block is needed because the theme's `colors` and `shapes` are read inside a
    // composition. A null tier returns the receiver unchanged.
    if (tier == null) this else {
        // The border uses the alpha variant of the tier color, while the fill uses a separate
        // solid or light color. Any other tier returns early, so it gets no styling.
        val backgroundColor = when (tier) {
            PremiumTier.Pro -> colors.primaryAlpha3
            PremiumTier.Intelligence -> colors.intelligenceAlpha3
            else -> return@composed this
        }
        val background = when (tier) {
            PremiumTier.Pro -> colors.primarySolid7
            PremiumTier.Intelligence -> Color(0xFFF8F6FF)
            else -> return@composed this
        }
        // The shape falls back to the theme's medium shape. Border and fill use the same shape so
        // their corners match.
        val shapeUsed = shape?:shapes.medium
        this.border(1.dp, backgroundColor, shape = shapeUsed).background(background, shape = shapeUsed)
    }
}

/**
 * A null result here is what makes `UnlockPremiumCardFooter` skip drawing.
 */
fun PremiumTier.unlockFooterIconRes(): Int? = when (this) {
    PremiumTier.Pro -> R.drawable.ic_ds19_premium_star_nopadding
    PremiumTier.Intelligence -> R.drawable.ic_ds19_intelligence
    else -> null
}
