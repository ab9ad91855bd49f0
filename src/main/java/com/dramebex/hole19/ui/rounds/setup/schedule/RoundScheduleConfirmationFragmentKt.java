/*
 * Holds one package-wide float constant, 0.6, as a static final field that needs no instance.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

public final class RoundScheduleConfirmationFragmentKt {
    public static final float PARALLAX_SCALE_FACTOR = 0.6f;
}
