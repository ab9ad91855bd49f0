/*
 * Holds the compile-time constant DISTANCE_TO_TRIGGER_REFRESH, set to 300.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

public final class ScheduledRoundDetailsFragmentKt {
   public static final int DISTANCE_TO_TRIGGER_REFRESH = 300;
}
