/*
 * Holds three integer thresholds used by the club recommendation snackbar use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

public final class ShouldShowClubRecommendationSnackbarUseCaseKt {
    public static final int MINIMUM_ROUND_PLAYED_TO_SHOW_SNACKBAR = 3;

    public static final int SHOW_SNACKBAR_BASED_ON_HOLE_SEQUENCE = 4;

    public static final int SHOW_SNACKBAR_BASED_ON_TARGET_MOVES = 6;
}
