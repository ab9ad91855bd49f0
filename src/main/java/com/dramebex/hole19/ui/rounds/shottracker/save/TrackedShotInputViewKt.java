/*
 * Constants for the tracked-shot input view: grids of three columns for clubs and for lies, a drag
 * factor of 2.0, a progress maximum of 500, and two values computed once when the class is
 * initialized.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import hole19.core.extensions.IntExtensionsKt;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TrackedShotInputViewKt {
    public static final int CLUBS_GRID_SPAN_COUNT = 3;
    public static final float DRAG_RESISTANCE = 2.0F;
    public static final long autoDismissTime;
    public static final int LIES_GRID_SPAN_COUNT = 3;
    public static final int PROGRESS_LINE_MAX = 500;
    public static final int swipeThreshold;

    static {
        // A Kotlin Duration of four seconds kept in its long form. Read it back through the
        // Duration APIs, not as a raw count of any unit.
        autoDismissTime = DurationKt.toDuration(4, DurationUnit.SECONDS);
        // Twenty dp converted to pixels and truncated to an int. It is fixed at class
        // initialization, so it is not recomputed later.
        swipeThreshold = (int)IntExtensionsKt.getDpToPxF(20);
    }
}
