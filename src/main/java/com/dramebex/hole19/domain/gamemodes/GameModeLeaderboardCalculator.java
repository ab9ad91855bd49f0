/*
 * Contract that turns leaderboard entries and a TeamMatchup into a list of game-mode results of
 * type T; both arguments and the result are marked non-null.
 */
package com.dramebex.hole19.domain.gamemodes;

import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup;
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GameModeLeaderboardCalculator<T> {
   @NotNull
   List<T> calculate(@NotNull List<LeaderboardEntry> leaderboardEntries, @NotNull TeamMatchup teamMatchup);
}
