/*
 * Holds two integer constants shared by the smart-trail use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

public final class ObserveSmartTrailUseCaseKt {
    public static final int DUMMY_STEPS_PER_SEGMENT = 6;

    public static final int GREEN_RADIUS_BUFFER_METERS = 10;
}
