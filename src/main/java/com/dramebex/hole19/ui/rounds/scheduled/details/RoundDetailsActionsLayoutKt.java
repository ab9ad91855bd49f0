/*
 * Holds one constant, MAX_ACTIONS, with the value 5, for round details actions.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

public final class RoundDetailsActionsLayoutKt {
   public static final int MAX_ACTIONS = 5;
}
