package com.dramebex.hole19.ui.rounds.play.input;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ScoreInputRenderer {
    /**
     * May return null, so callers must handle a missing anchor.
     */
    @Nullable
    View getScoreInputAnchorView();

    void setContentBottomPadding(int bottomPadding);
}
