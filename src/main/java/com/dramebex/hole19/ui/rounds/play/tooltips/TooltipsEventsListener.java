/*
 * Callbacks that receive a non-null TutorialType when a tooltip is displayed and when it is
 * dismissed.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips;

import org.jetbrains.annotations.NotNull;

public interface TooltipsEventsListener {

  void onDisplayed(@NotNull TutorialType tooltipType);

  void onDismissed(@NotNull TutorialType tooltipType);
}
