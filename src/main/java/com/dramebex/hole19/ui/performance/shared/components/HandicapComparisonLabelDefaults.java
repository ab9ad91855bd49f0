/*
 * Holds two fixed size constants for a handicap comparison label, an icon size of 13 and a spacing
 * of 4, exposed through the shared INSTANCE and getters that only return them.
 */
package com.dramebex.hole19.ui.performance.shared.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HandicapComparisonLabelDefaults {
    public static final int $stable = 0;
    @NotNull
    public static final HandicapComparisonLabelDefaults INSTANCE = new HandicapComparisonLabelDefaults(0);
    public static final float IconSize = 13;
    public static final float Spacing = 4;

    public HandicapComparisonLabelDefaults() {}

    public HandicapComparisonLabelDefaults(int i) {}

    /**
     * Returns the IconSize constant unchanged; no state is read or computed.
     */
    public final float getIconSize_D9Ej5fM() {
        return IconSize;
    }

    public final float getSpacing_D9Ej5fM() {
        return Spacing;
    }
}
