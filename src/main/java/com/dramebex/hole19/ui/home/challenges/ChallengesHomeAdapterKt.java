/*
 * Holds one shared constant, the page count, fixed at two.
 */
package com.dramebex.hole19.ui.home.challenges;

public final class ChallengesHomeAdapterKt {
    public static final int PAGE_COUNT = 2;
}
