/*
 * Holds a single public constant, BATCH_SIZE, whose value is 20.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

public final class ChallengeLeaderboardViewModelKt {
    public static final int BATCH_SIZE = 20;
}
