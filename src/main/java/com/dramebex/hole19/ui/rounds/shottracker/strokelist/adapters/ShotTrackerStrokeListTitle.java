/*
 * Defines a title row for the stroke list that carries only a hole sequence number, fixed at
 * construction and read through getHoleSequence.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters;

import hole19.sharedLegacy.GenericAdapterItem;

public final class ShotTrackerStrokeListTitle extends ShotTrackerStrokeAdapterItem implements GenericAdapterItem {
    public final int holeSequence;

    public ShotTrackerStrokeListTitle(int holeSequence) {
        super(0);
        this.holeSequence = holeSequence;
    }

    public final int getHoleSequence() {
        return this.holeSequence;
    }
}
