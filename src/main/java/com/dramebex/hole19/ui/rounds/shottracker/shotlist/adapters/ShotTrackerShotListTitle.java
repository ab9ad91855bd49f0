package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters;

import androidx.compose.runtime.internal.StabilityInferred;

import hole19.sharedLegacy.GenericAdapterItem;

@StabilityInferred(parameters = 1)
public final class ShotTrackerShotListTitle extends ShotTrackerShotAdapterItem implements GenericAdapterItem {
  public static final int $stable = 0;
  /**
   * Stored as given with no range check, so zero or negative values pass through unchanged.
   */
  public final int holeSequence;

  public ShotTrackerShotListTitle(int holeSequence) {
    super(0);
    this.holeSequence = holeSequence;
  }

  public final int getHoleSequence() {
    return this.holeSequence;
  }
}
