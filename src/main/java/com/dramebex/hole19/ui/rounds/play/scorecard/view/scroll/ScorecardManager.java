/*
 * Accepts SyncedScrollView instances that callers register with a scorecard manager.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll;

import org.jetbrains.annotations.NotNull;

public interface ScorecardManager {
    void registerScrollView(@NotNull SyncedScrollView scrollView);
}
