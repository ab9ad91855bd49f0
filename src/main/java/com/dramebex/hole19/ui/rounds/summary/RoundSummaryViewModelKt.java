/*
 * Holds a single constant capping leaderboard entries at five.
 */
package com.dramebex.hole19.ui.rounds.summary;

public final class RoundSummaryViewModelKt {
    public static final int LEADERBOARD_MAX_ENTRIES = 5;
}
