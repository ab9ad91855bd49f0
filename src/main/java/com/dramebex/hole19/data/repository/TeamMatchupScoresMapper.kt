/*
 * Builds a matchup's score pair from the formation's teams. It matches each side to a team by
 * creationToken and scores it with the given mode and that side's playing handicap.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.domain.rounds.mappers.toRoundScore
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.TeamMatchupScores

import io.realm.RealmList

class TeamMatchupScoresMapper(private val rounds: MatchupRounds) {
    /**
     * The user's team must be in the list, or first throws NoSuchElementException. The opponent
     * score is null when there is no opponent or no team matches.
     */
    operator fun invoke(mode: ScoringMode, list: RealmList<RoundFormationTeamRealm>) = TeamMatchupScores(
        myTeamScore = rounds.myTeam.let { myTeam ->
            list.first { it.creationToken == myTeam.creationToken }.toRoundScore(mode, myTeam.playingHandicap)
        },
        opponentTeamScore = rounds.opponent?.let { opponent ->
            list.firstOrNull { it.creationToken == opponent.creationToken }?.toRoundScore(mode, opponent.playingHandicap)
        }
    )
}
