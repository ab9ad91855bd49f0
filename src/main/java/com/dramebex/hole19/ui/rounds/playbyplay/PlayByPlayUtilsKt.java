package com.dramebex.hole19.ui.rounds.playbyplay;

public final class PlayByPlayUtilsKt {
   public static final boolean hasNoTrackedShots(boolean hasShotTracker, int scorecardShotCount) {
      return hasShotTracker && scorecardShotCount == 0;
   }

   public static final boolean isPartiallyTracked(boolean hasShotTracker, int scorecardShotCount, int trackedShotCount) {
      // Partial means under half the scorecard shots were tracked. For example, 2 tracked of 5
      // scored gives 4 < 5.
      return hasShotTracker && trackedShotCount > 0 && scorecardShotCount > 0 && trackedShotCount * 2 < scorecardShotCount;
   }
}
