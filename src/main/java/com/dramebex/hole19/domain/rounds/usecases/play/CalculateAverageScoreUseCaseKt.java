/*
 * Constants for a reference course: par 72 over 18 holes averages 4 strokes per hole.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

public final class CalculateAverageScoreUseCaseKt {

    public static final int STANDARD_COURSE_PAR = 72;
    public static final int STANDARD_HOLES_COUNT = 18;
}
