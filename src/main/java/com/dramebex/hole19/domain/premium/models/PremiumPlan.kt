/*
 * Pairs how a plan is held with the tier it grants.
 */
package com.dramebex.hole19.domain.premium.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class PremiumPlan(
    val type: PremiumPlanType,
    val tier: PremiumTier,
)
