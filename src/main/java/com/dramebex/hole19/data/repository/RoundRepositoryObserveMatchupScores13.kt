/*
 * Builds a MatchupScores snapshot from the user's own score and the current multiplayer rounds.
 * Each teammate and opponent round in the fixed teamRounds is matched to a multiplayer round by
 * creation token.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.mappers.toRoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupScores
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

internal class RoundRepositoryObserveMatchupScores13(private val teamRounds: MatchupRounds) : suspend (RoundScore, List<MultiplayerRound>) -> MatchupScores {
    override suspend operator fun invoke(score: RoundScore, multiplayerRounds: List<MultiplayerRound>): MatchupScores {
        // A teammate or opponent with no matching creation token is dropped by mapNotNull, so a
        // result list can be shorter than its team. Where tokens repeat, firstOrNull takes the
        // first match. Every matched round is scored with the user's own scoringMode. opponentTeam
        // is null when teamRounds has no opponent. isUserTeamA is false for any label other than
        // TEAM_A.
        return MatchupScores(
            myTeam = MatchupScores.MyTeamScore(
                myScores = score,
                teammateScores = teamRounds.myTeam.teammates.mapNotNull { round ->
                    multiplayerRounds.firstOrNull { mpRound -> mpRound.creationToken == round.creationToken }?.toRoundScore(score.scoringMode)
                }
            ),
            opponentTeam = teamRounds.opponent?.rounds?.mapNotNull { round ->
                multiplayerRounds.firstOrNull { mpRound -> mpRound.creationToken == round.creationToken }?.toRoundScore(score.scoringMode)
            },
            isMatchplay = teamRounds.isMatchplay,
            isUserTeamA = teamRounds.myTeam.teamLabel == TeamLabel.TEAM_A
        )
    }
}
