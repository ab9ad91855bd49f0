/*
 * Converts a notification variant to the analytics type recorded for it.
 */
package com.dramebex.hole19.domain.aiassistant;

import com.dramebex.hole19.analytics.ReportReadyNotificationType;

import kotlin.NoWhenBranchMatchedException;

public final class RoundBreakdownReadyNotificationWorkerKt {
   /**
    * Forwards straight to toAnalyticsType with no further logic.
    */
   public static final ReportReadyNotificationType access$toAnalyticsType(RoundBreakdownNotificationVariant variant) {
      return toAnalyticsType(variant);
   }

   public static final ReportReadyNotificationType toAnalyticsType(RoundBreakdownNotificationVariant variant) {
      ReportReadyNotificationType type;
      switch (variant) {
         case Otto:
            type = ReportReadyNotificationType.OTTO_REPORT;
            break;
         case Breakdown:
            type = ReportReadyNotificationType.ROUND_BREAKDOWN;
            break;
         // Reached only by a variant constant that has no case here. A null variant instead throws
         // NullPointerException when the switch evaluates it.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return type;
   }
}
