/*
 * Holds one shared constant, MAX_BUDDIES_PREVIEW_COUNT, set to 3.
 */
package com.dramebex.hole19.domain.challenges.usecases;

public final class GetFeaturedChallengesUseCaseKt {
   public static final int MAX_BUDDIES_PREVIEW_COUNT = 3;
}
