/*
 * Immutable premium screen state whose defaults are empty lists and no plan text.
 */
package com.dramebex.hole19.uilegacy.premium

data class PremiumShowcaseUiState(
    val bannerFeatures: List<PremiumFeature> = listOf(),
    val otherFeatures: List<PremiumFeature> = listOf(),
    val formattedPremiumPlan: String? = null
)
