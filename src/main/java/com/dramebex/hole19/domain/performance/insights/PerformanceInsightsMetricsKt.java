/*
 * Combines nullable statistics into single values, passing each input through orZero. Null is
 * returned only when every input is null. The access$ methods only forward to the public
 * calculations.
 */
package com.dramebex.hole19.domain.performance.insights;

import hole19.core.extensions.FloatExtensionsKt;

import org.jetbrains.annotations.Nullable;

public final class PerformanceInsightsMetricsKt {
   public static final Float access$calculateAvoidance(Float gir, Float fir, Float useFir) {
      return calculateAvoidance(gir, fir, useFir);
   }

   public static final Float access$calculateDoubleAvoidance(Float drivingAccuracy, Float girOrFir) {
      return calculateDoubleAvoidance(drivingAccuracy, girOrFir);
   }

   @Nullable
   public static final Float calculateAvoidance(@Nullable Float gir, @Nullable Float fir, @Nullable Float useFir) {
      if (gir == null && fir == null && useFir == null) {
         return null;
      } else {
         float girOrZero = FloatExtensionsKt.orZero(gir);
         float sum = FloatExtensionsKt.orZero(fir) + girOrZero;
         return FloatExtensionsKt.orZero(useFir) + sum;
      }
   }

   @Nullable
   public static final Float calculateDoubleAvoidance(@Nullable Float drivingAccuracy, @Nullable Float girOrFir) {
      if (drivingAccuracy == null && girOrFir == null) {
         return null;
      } else {
         // Subtracts both values from 100, so drivingAccuracy 60 and girOrFir 25 give 15. The
         // result goes negative when the two add up to more than 100.
         return 100.0F - FloatExtensionsKt.orZero(drivingAccuracy) - FloatExtensionsKt.orZero(girOrFir);
      }
   }
}
