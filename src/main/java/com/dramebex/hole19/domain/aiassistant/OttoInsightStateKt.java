/*
 * Maps an insight state to the takeaway type reported for it, or to null.
 */
package com.dramebex.hole19.domain.aiassistant;

import com.dramebex.hole19.analytics.RoundTakeawayType;

import org.jetbrains.annotations.Nullable;

public final class OttoInsightStateKt {
   @Nullable
   public static final RoundTakeawayType toTakeawayType(@Nullable OttoInsightState state) {
      RoundTakeawayType type;
      if (state instanceof OttoInsightState.Ready) {
         type = RoundTakeawayType.OTTO;
      } else if (!(state instanceof OttoInsightState.GenerateOttoReport) && !(state instanceof OttoInsightState.UpgradeToIntelligence)) {
         type = null;
      } else {
         type = RoundTakeawayType.CONTEXTUAL;
      }

      return type;
   }
}
