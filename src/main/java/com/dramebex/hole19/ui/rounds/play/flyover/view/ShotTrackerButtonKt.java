/*
 * Declares a single static double constant, 1.15, as a shared threshold.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

public final class ShotTrackerButtonKt {
    public static final double CLUBS_MAX_DISTANCE_THRESHOLD = 1.15;
}
