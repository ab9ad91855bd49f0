/*
 * Holds two fixed action items for the scheduled round details screen, each pairing an icon
 * resource with a label resource. Both are built once in the static block and are reached through
 * the static fields or through the getters on INSTANCE.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import com.dramebex.hole19.R;

import hole19.ui.widgets.ActionItem;

import org.jetbrains.annotations.NotNull;

public final class ScheduledRoundActions {
   @NotNull
   public static final ScheduledRoundActions INSTANCE;
   @NotNull
   public static final ActionItem SETTINGS;
   @NotNull
   public static final ActionItem PREVIEW;

   public ScheduledRoundActions() {
   }

   public ScheduledRoundActions(int i) {
   }

   @NotNull
   public final ActionItem getSETTINGS() {
      return SETTINGS;
   }

   @NotNull
   public final ActionItem getPREVIEW() {
      return PREVIEW;
   }

   static {
      // These fields are assigned in this order when the class first loads, so both items exist
      // before another class can call a getter.
      ScheduledRoundActions instance = new ScheduledRoundActions(0);
      INSTANCE = instance;
      SETTINGS = new ActionItem(R.drawable.ic_ds19_settings, R.string.general_settings, false);
      PREVIEW = new ActionItem(R.drawable.ic_bottom_bar_courses, R.string.general_preview, false);
   }
}
