package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters;

import androidx.compose.runtime.internal.StabilityInferred;

import hole19.sharedLegacy.GenericAdapterItem;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ShotTrackerShotListDivider extends ShotTrackerShotAdapterItem implements GenericAdapterItem {
  public static final int $stable = 0;
  @NotNull
  public static final ShotTrackerShotListDivider INSTANCE = new ShotTrackerShotListDivider(0);

  public ShotTrackerShotListDivider() {
    super(0);
  }

  public ShotTrackerShotListDivider(int unused) {
    super(0);
  }
}
