/*
 * Holds two color constants, a container background and a tooltip color, as static fields set once
 * and read through the shared INSTANCE or any instance's getters.
 */
package com.dramebex.hole19.ui.performance.home;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class TourCardColors {
   @NotNull
   public static final TourCardColors INSTANCE = new TourCardColors();
   public static final long containerBackground;
   public static final long tooltip;
   public static final int $stable = 0;

   public TourCardColors() {
   }

   /**
    * Each getter reads a static field, so every instance returns the same value.
    */
   public final long getContainerBackground_0d7_KjU() {
      return containerBackground;
   }

   public final long getTooltip_0d7_KjU() {
      return tooltip;
   }

   // ARGB values packed into Compose colors
   static {
      // Runs once at class initialisation, after INSTANCE above has been created. The getters read
      // the fields only when called, so they already see these values.
      containerBackground = ColorKt.Color(4294899695L);
      tooltip = ColorKt.Color(4294154538L);
   }
}
