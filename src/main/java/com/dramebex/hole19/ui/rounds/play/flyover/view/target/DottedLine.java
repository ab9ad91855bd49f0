/*
 * Supplies the dot size and gap length for a dotted stroke, both computed from 4 dp once when the
 * class loads, so dots and gaps come out the same length; the getters return these fixed values.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target;

import hole19.core.extensions.IntExtensionsKt;

import org.jetbrains.annotations.NotNull;

// Dot pattern sizes in pixels, converted from dp
public final class DottedLine {
    @NotNull
    public static final DottedLine INSTANCE = new DottedLine(0);
    public static final float GAP_LENGTH = IntExtensionsKt.getDpToPxF(4);
    public static final float DOT_SIZE = IntExtensionsKt.getDpToPxF(4);

    public DottedLine() {}

    public final float getDOT_SIZE() {
        return DOT_SIZE;
    }

    public final float getGAP_LENGTH() {
        return GAP_LENGTH;
    }

    public DottedLine(int marker) {}
}
