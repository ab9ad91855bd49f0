/*
 * Operations a foursomes score-input view offers. It binds each team's players as a map from
 * match-play player label to MultiplayerUi, applies a separate UI state to each team, and shows
 * both team scores, either of which may be null.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes;

import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi;

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FoursomesInputLayoutPresenterView {

    void bindTeamA(@NotNull Map<MatchplayPlayerLabel, MultiplayerUi> data);

    void bindTeamB(@NotNull Map<MatchplayPlayerLabel, MultiplayerUi> data);

    void setTeamAUiState(@NotNull FoursomesTeamUiState.TeamA uiState);

    void setTeamBUiState(@NotNull FoursomesTeamUiState.TeamB uiState);

    void updateTeamScores(@Nullable String scoreA, @Nullable String scoreB);
}
