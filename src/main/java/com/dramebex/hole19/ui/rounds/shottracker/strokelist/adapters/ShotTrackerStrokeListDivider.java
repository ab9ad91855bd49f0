/*
 * Defines a stateless divider row for the stroke list, shared through INSTANCE; both constructors
 * pass 0 to the superclass and ignore any argument.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters;

import hole19.sharedLegacy.GenericAdapterItem;

import org.jetbrains.annotations.NotNull;

public final class ShotTrackerStrokeListDivider extends ShotTrackerStrokeAdapterItem implements GenericAdapterItem {
    @NotNull
    public static final ShotTrackerStrokeListDivider INSTANCE = new ShotTrackerStrokeListDivider(0);

    public ShotTrackerStrokeListDivider() {
        super(0);
    }

    public ShotTrackerStrokeListDivider(int i) {
        super(0);
    }
}
