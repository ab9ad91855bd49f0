/*
 * Defines two UI states for the disable-ads flow, Completed and ShowPremiumTeaser, each with a
 * shared INSTANCE. Equality is by class, so any separately constructed instance, which the public
 * constructors allow, still equals INSTANCE. Each class returns a fixed hashCode, consistent with
 * that equality.
 */
package com.dramebex.hole19.common.ads;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DisableAdsUiState {
   @StabilityInferred(
      parameters = 1
   )
   public static final class Completed implements DisableAdsUiState {
      @NotNull
      public static final DisableAdsUiState.Completed INSTANCE = new DisableAdsUiState.Completed();
      public static final int $stable = 0;

      public Completed() {
      }

      @Override
      public boolean equals(@Nullable Object other) {
         // Identity shortcut before the type check; the result is the same either way.
         if (this == other) {
            return true;
         }
         // Any Completed equals any other, because the class has no fields.
         return other instanceof DisableAdsUiState.Completed;
      }

      @Override
      public int hashCode() {
         // A constant hash suits an equality that depends only on type; all Completed values land
         // in the same bucket.
         return -1755178592;
      }

      @Override
      @NotNull
      public String toString() {
         // Fixed name, so logs show the state without an identity hash.
         return "Completed";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class ShowPremiumTeaser implements DisableAdsUiState {
      @NotNull
      public static final DisableAdsUiState.ShowPremiumTeaser INSTANCE = new DisableAdsUiState.ShowPremiumTeaser();
      public static final int $stable = 0;

      public ShowPremiumTeaser() {
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         }
         // Type-only equality, as in Completed, since there are no fields to compare.
         return other instanceof DisableAdsUiState.ShowPremiumTeaser;
      }

      @Override
      public int hashCode() {
         // Constant, matching the type-only equality above.
         return -531139105;
      }

      @Override
      @NotNull
      public String toString() {
         return "ShowPremiumTeaser";
      }
   }
}
