/*
 * Converts a subscription billing period string into a number of months, exposed through the
 * single INSTANCE.
 */
package com.dramebex.hole19.billing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class PlayBillingHelper {
   @NotNull
   public static final PlayBillingHelper INSTANCE = new PlayBillingHelper();
   public static final int $stable = 0;

   private PlayBillingHelper() {
      super();
   }

   /**
    * Returns 0 both for null and for any string outside the four listed cases. Examples: "P3M"
    * gives 3, "P1Y" gives 12, and "P2Y" or "P1W" give 0. Callers therefore cannot tell an unknown
    * period from a missing one.
    */
   public final int numberOfMonthsInBillingPeriod(@Nullable String billingPeriod) {
      if (billingPeriod == null) {
         return 0;
      } else {
         int months;
         // billingPeriod is an ISO 8601 period such as "P1M" or "P1Y"
         switch(billingPeriod) {
         case "P1M":
            months = 1;
            break;
         case "P3M":
            months = 3;
            break;
         case "P6M":
            months = 6;
            break;
         case "P1Y":
            months = 12;
            break;
         default:
            months = 0;
         }

         return months;
      }
   }
}
