/*
 * Holds one shared constant for scheduled rounds: a buffer of 30 minutes.
 */
package com.dramebex.hole19.ui.rounds.scheduled;

public final class ScheduledRoundUtilsKt {
   public static final int STARTS_NOW_BUFFER_MINUTES = 30;
}
