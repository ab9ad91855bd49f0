/*
 * Holds the two rotation values for an arrow icon, -90 when collapsed and 90 when expanded, so
 * switching between the states turns the arrow by 180. INSTANCE is a shared object with no fields
 * of its own.
 */
package com.dramebex.hole19.ui.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ArrowIconRotation {
    /**
     * Collapsed arrow rotation value
     */
    public static final float COLLAPSED = -90f;

    /**
     * Expanded arrow rotation value
     */
    public static final float EXPANDED = 90f;

    public static final int $stable = 0;
    @NotNull
    public static final ArrowIconRotation INSTANCE = new ArrowIconRotation(0);

    public ArrowIconRotation() {
    }

    public ArrowIconRotation(int i) {
    }
}
