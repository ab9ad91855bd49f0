/*
 * Holds two rotation angles in degrees, -90 for collapsed and 90 for expanded, and a shared
 * INSTANCE; both constructors do nothing.
 */
package com.dramebex.hole19.ui.livescoring;

import org.jetbrains.annotations.NotNull;

public final class ArrowIconRotation {
    @NotNull
    public static final ArrowIconRotation INSTANCE = new ArrowIconRotation();
    public static final float COLLAPSED = -90.0F;
    public static final float EXPANDED = 90.0F;

    public ArrowIconRotation() {
    }

    public ArrowIconRotation(int i) {
    }
}
