package com.dramebex.hole19.ui.rounds.play.input;

import com.dramebex.hole19.ui.rounds.play.input.gamemodes.SharedTeamScoreInputView;

import org.jetbrains.annotations.NotNull;

/**
 * Renderer for two-team shared input. Both team layouts are non-null.
 */
public interface SharedScoreInputRenderer extends ScoreInputRenderer {
    @NotNull
    SharedTeamScoreInputView getTeamALayout();

    @NotNull
    SharedTeamScoreInputView getTeamBLayout();
}
