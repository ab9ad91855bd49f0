/*
 * Previews the premium feature cell for the unlimited assistant reports feature, with a no-op
 * click, in the design system's preview theme.
 */
@file:JvmName("H19CellItemPremiumFeatureKt")

package com.dramebex.hole19.ui.premium

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun PremiumCellPreview() {
    H19ThemePreview {
        H19CellItemPremiumFeature(
            feature = PremiumFeature.UNLIMITED_ASSISTANT_REPORTS,
            onClick = {},
        ).Render()
    }
}
