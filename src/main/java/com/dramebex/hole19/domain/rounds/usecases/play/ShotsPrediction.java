/*
 * Holds shot-prediction limits as constants: a maximum speed, a minimum accuracy, and maximum shot
 * counts for tee, regular and green shots. INSTANCE is a shared empty instance.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import org.jetbrains.annotations.NotNull;

public final class ShotsPrediction {
    @NotNull
    public static final ShotsPrediction INSTANCE = new ShotsPrediction();

    public static final float MAX_SPEED = 0.3F;
    public static final float MIN_ACCURACY = 16.0F;
    public static final int MAX_GREEN_SHOTS = 2;
    public static final int MAX_REGULAR_SHOTS = 6;
    public static final int MAX_TEE_SHOTS = 1;

    public ShotsPrediction() {}

    /**
     * The int argument is ignored; this constructor behaves the same as the no-argument one.
     */
    public ShotsPrediction(int unused) {}
}
