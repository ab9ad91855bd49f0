/*
 * Holds a single constant, DISTANCE_TO_TRIGGER_REFRESH, with the value 300.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

public final class RoundDetailsFragmentKt {
   public static final int DISTANCE_TO_TRIGGER_REFRESH = 300;
}
