/*
 * Maps a possibly null subscription plan to a PremiumTier, falling back to NonPremium when either
 * the plan or its tier is null.
 */
package com.dramebex.hole19.domain.premium.models;

import com.dramebex.hole19.uilegacy.premium.PremiumTier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PremiumSubscriptionPlanKt {
    @NotNull
    public static final PremiumTier premiumTier(@Nullable PremiumSubscriptionPlan $this$tier) {
        PremiumTier tier;
        return ($this$tier == null || (tier = $this$tier.getTier()) == null) ? PremiumTier.NonPremium : tier;
    }
}
