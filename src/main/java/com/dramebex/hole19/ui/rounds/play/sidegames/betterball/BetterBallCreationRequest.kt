/*
 * Converts a better-ball creation request into a SideGame, copying its type and building a
 * TeamMatchup from the request's two teams. The scoring mode is looked up again by its slug
 * through ScoringMode.fromTypeOrDefault rather than stored as passed in.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGameCreationRequest

/**
 * Maps a better-ball request to a SideGame. serverId may be null, and isNet is true only when the
 * scoring mode is Stableford.
 */
internal fun SideGameCreationRequest.BetterBallCreationRequest.toDomain(
    serverId: String?,
    creationToken: String,
    scoringMode: ScoringMode,
) = SideGame(
    serverId = serverId,
    creationToken = creationToken,
    type = type,
    scoringMode = ScoringMode.fromTypeOrDefault(scoringMode.slug),
    isNet = scoringMode.isStableford(),
    matchup =
        TeamMatchup(
            teamA =
                teamA.let {
                    // Team A always gets the TEAM_A label, whatever the request's team holds; the
                    // last positional argument is passed as null.
                    TeamMatchup.Team(
                        creationToken = it.creationToken,
                        teamName = it.teamName,
                        roundCreationTokens = it.roundCreationTokens,
                        teamLabel = TeamLabel.TEAM_A,
                        null,
                    )
                },
            teamB =
                teamB.let {
                    // Mirrors team A but with the TEAM_B label, so the two sides stay distinct in
                    // the matchup.
                    TeamMatchup.Team(
                        creationToken = it.creationToken,
                        teamName = it.teamName,
                        roundCreationTokens = it.roundCreationTokens,
                        teamLabel = TeamLabel.TEAM_B,
                        null,
                    )
                },
        ),
    null,
    null,
)
