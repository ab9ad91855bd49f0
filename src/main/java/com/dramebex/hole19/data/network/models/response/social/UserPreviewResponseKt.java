/*
 * Maps a nullable premium subscription response to a PremiumLevel by passing its plan through the
 * plan lookup and then the level mapping.
 */
package com.dramebex.hole19.data.network.models.response.social;

import com.dramebex.hole19.data.network.models.response.user.UserPremiumSubscriptionResponse;
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan;
import com.dramebex.hole19.uilegacy.premium.PremiumLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserPreviewResponseKt {
   @NotNull
   public static final PremiumLevel toPremiumLevel(@Nullable UserPremiumSubscriptionResponse response) {
      // A null response passes a null plan on, so both lookups decide the result.
      return PremiumLevel.Companion.mapFrom(PremiumSubscriptionPlan.Companion.fromType(response != null ? response.getPlan() : null));
   }
}
