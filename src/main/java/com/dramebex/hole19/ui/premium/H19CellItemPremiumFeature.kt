/*
 * Shows one premium feature as a clickable list cell: a square feature icon with a tier badge on
 * the trailing side, and a column with the title, the description and an uppercase unlock label.
 * The feature's tier is read once at the top of Render, and it picks the label text, label colour
 * and badge icon together, so all three switch as one between the intelligence and premium
 * variants.
 */
package com.dramebex.hole19.ui.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import hole19.design.compose.components.cell.H19CellItem
import hole19.design.compose.components.cell.items.H19BaseCell
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

/**
 * As a data class, two items are equal only when both the feature and the same onClick instance
 * match, so a new lambda makes them unequal.
 */
internal data class H19CellItemPremiumFeature(
    val feature: PremiumFeature,
    val onClick: () -> Unit
) : H19CellItem {
    @Composable
    override fun Render(contentPadding: PaddingValues) {
        // Any tier for which isIntelligence() is false falls through to the premium label, colour
        // and star badge.
        val isIntelligence = feature.premiumTier.isIntelligence()
        val buttonLabel = if(isIntelligence) R.string.intelligence_unlock else R.string.premium_unlock
        val buttonLabelColor = if(isIntelligence) colors.intelligenceSolid1 else colors.primarySolid2
        val chevron = if(isIntelligence) R.drawable.ic_ds19_intelligence_rounded else R.drawable.ic_premium_star

        H19BaseCell(
            contentPadding = contentPadding,
            onClick = onClick,
            trailingAlignment = Alignment.TopStart,
            trailingContent = {
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
                    // Both icons use Color.Unspecified so the drawables keep their own colours.
                    // The Box is 30dp, so the 16dp TopEnd badge starts at x=14dp, and its 8dp
                    // offset ends it at 38dp, 8dp outside the Box's measured width.
                    Icon(
                        painter = painterResource(feature.squareIcon),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Color.Unspecified
                    )

                    // Tier badge overlapping the top-right corner of the feature icon
                    Icon(
                        painter = painterResource(chevron)
                        , contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 8.dp, y = -(2).dp)
                            .size(16.dp),
                        tint = Color.Unspecified
                    )
                }
            },
            content = {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        text = stringResource(feature.title),
                        color = colors.textPrimary,
                        style = typography.body.bold,
                    )
                    Text(
                        text = stringResource(feature.description),
                        color = colors.textTertiary,
                        style = typography.subhead.semiBold
                    )

                    // The Column's 2dp spacing on both sides of this 5dp spacer gives 9dp between
                    // the description and the label.
                    Spacer(modifier = Modifier.height(5.dp))
                    // Kotlin's uppercase() uses the root locale, so the translated label is
                    // upper-cased the same way in every locale.
                    Text(
                        text = stringResource(buttonLabel).uppercase(),
                        color = buttonLabelColor,
                        style = typography.footnote.semiBold
                    )
                }
            }
        )
    }
}
