/*
 * Maps each PremiumTier to what the UI shows for it: a theme color, a badge, an icon and a title.
 * Color and icon exist only for Pro and Intelligence. Badge and title also cover Lite and are null
 * only for NonPremium.
 */
package com.dramebex.hole19.uilegacy.premium

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors
import hole19.ui.PremiumBadge

/**
 * This is composable because it reads the current theme colors, so it can only be called from
 * composition.
 */
@Composable
fun PremiumTier.color(): Color? {
    return when (this) {
        PremiumTier.Pro -> colors.primarySolid2
        PremiumTier.Intelligence -> colors.intelligenceSolid1
        else -> null
    }
}

/**
 * With no else branch, the when must be exhaustive, so adding a tier fails to compile until it is
 * handled here and in titleRes.
 */
fun PremiumTier.getBadge(): PremiumBadge? {
    return when (this) {
        PremiumTier.Pro -> PremiumBadge.Pro
        PremiumTier.Intelligence -> PremiumBadge.Intelligence
        PremiumTier.Lite -> PremiumBadge.Lite
        PremiumTier.NonPremium -> null
    }
}

@DrawableRes
fun PremiumTier.iconRes(): Int? {
    return when (this) {
        PremiumTier.Pro -> R.drawable.ic_ds19_premium_star_nopadding
        PremiumTier.Intelligence -> R.drawable.ic_ds19_intelligence
        else -> null
    }
}

@StringRes
fun PremiumTier.titleRes(): Int? {
    return when (this) {
        PremiumTier.Pro -> R.string.premium_title
        PremiumTier.Intelligence -> R.string.intelligence_title
        PremiumTier.Lite -> R.string.premium_lite
        PremiumTier.NonPremium -> null
    }
}
