/*
 * Holds a single constant that caps rounds at 20 and can be read statically. INSTANCE gives the
 * class an object form, and the class carries no instance state.
 */
package com.dramebex.hole19.ui.handicapcalculator;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HandicapCalculatorConstants {
    public static final int MAXIMUM_ROUNDS = 20;

    @NotNull
    public static final HandicapCalculatorConstants INSTANCE = new HandicapCalculatorConstants(0);
    public static final int $stable = 0;

    public HandicapCalculatorConstants() {
    }

    public HandicapCalculatorConstants(int unused) {
    }
}
