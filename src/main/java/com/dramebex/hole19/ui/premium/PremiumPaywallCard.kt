/*
 * Shows one premium feature as a tappable cell inside a card. PremiumPaywallCard wraps
 * PremiumPaywallCardItem in a card container, and the item puts a single feature cell over a
 * background color, passing the caller's click handler through unchanged.
 */
package com.dramebex.hole19.ui.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.design.compose.components.cell.H19CellItems
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun PremiumPaywallCard(
    feature: PremiumFeature,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier styles the card only, so the inner item gets the default Modifier and
    // white background.
    H19CardContainer(modifier = modifier) {
        PremiumPaywallCardItem(feature, onClick)
    }
}

@Preview
@Composable
fun PremiumPaywallCardPremiumPreview() {
    H19ThemePreview {
    }
}

@Preview
@Composable
fun PremiumPaywallCardIntelligencePreview() {
    H19ThemePreview {
    }
}

@Composable
fun PremiumPaywallCardItem(
    feature: PremiumFeature,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colors.white
) {
    // Callers can override the white default through backgroundColor.
    Box(modifier = modifier.background(backgroundColor)) {
        // The cell list always holds exactly one entry, for the given feature.
        H19CellItems(
            items = listOf(
                H19CellItemPremiumFeature(feature = feature, onClick = onClick)
            ),
        )
    }
}
