/*
 * Supplies the dash and gap lengths for a dashed stroke, computed from 7 dp and 2 dp once when the
 * class loads; INSTANCE and the getters only return these fixed static values.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target;

import hole19.core.extensions.IntExtensionsKt;

import org.jetbrains.annotations.NotNull;

// Dash pattern lengths in pixels, converted from dp
public final class DashedLine {
    @NotNull
    public static final DashedLine INSTANCE = new DashedLine(0);
    public static final float GAP_LENGTH = IntExtensionsKt.getDpToPxF(2);
    public static final float DASH_LENGTH = IntExtensionsKt.getDpToPxF(7);

    public DashedLine() {}

    public final float getDASH_LENGTH() {
        return DASH_LENGTH;
    }

    public final float getGAP_LENGTH() {
        return GAP_LENGTH;
    }

    public DashedLine(int marker) {}
}
