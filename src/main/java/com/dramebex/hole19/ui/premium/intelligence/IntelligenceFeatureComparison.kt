/*
 * Pairs a feature title string resource with the premium tier it belongs to.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.annotation.StringRes
import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class IntelligenceFeatureComparison(
    @param:StringRes val titleResId: Int,
    val premiumTier: PremiumTier,
)
