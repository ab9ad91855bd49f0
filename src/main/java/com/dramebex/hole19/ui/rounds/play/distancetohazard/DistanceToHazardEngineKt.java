/*
 * Constants for hazard distance work: a metres-per-degree factor, move thresholds and a hazard
 * radius in metres.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard;

public final class DistanceToHazardEngineKt {
    public static final double METERS_PER_DEGREE_APPROX = 111_000.0;
    public static final int PLAYER_MOVE_THRESHOLD_METERS = 1;
    public static final int TARGET_MOVE_THRESHOLD_METERS = 2;

    public static final int HAZARD_RADIUS_METERS = 50;
}
