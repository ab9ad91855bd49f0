/*
 * Compile-time constant 2; callers inline it, so changes need recompiling them.
 */
package com.dramebex.hole19.ui.home.challenges.active;

public final class HomeChallengesViewKt {
    public static final int MAX_ITEMS_SIZE = 2;
}
