package com.dramebex.hole19.ui.rounds.play.input;

import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputFieldsLayout;
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Renderer for per-player input. Both layouts must be non-null.
 */
public interface IndividualScoreInputRenderer extends ScoreInputRenderer {
    @NotNull
    ScoreInputFieldsLayout getScoreInputFieldsLayout();

    @NotNull
    ScoreInputPlayerLayout getPlayerLayout();
}
