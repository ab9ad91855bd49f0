/*
 * Compile-time constant 5; callers inline it, so changes need recompiling them.
 */
package com.dramebex.hole19.ui.home.challenges.active;

public final class ChallengesViewModelKt {
    public static final int MAX_COMPLETED_CHALLENGES = 5;
}
