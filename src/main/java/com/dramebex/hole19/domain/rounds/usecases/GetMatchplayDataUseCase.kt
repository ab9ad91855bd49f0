/*
 * Splits the players of a match play formation into team A and team B by round creation token,
 * then packages them with the score and the two team names. The user's own player always goes
 * first in whichever team it lands in, and both methods need formation.matchup to be non-null.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormation
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import javax.inject.Inject

class GetMatchplayDataUseCase @Inject constructor() {
    fun getMatchplayPlayers(formation: RoundFormation)
        : Pair<List<MatchplayData.MatchplayPlayer>, List<MatchplayData.MatchplayPlayer>> {
            // Maps the other players' rounds. A missing last name becomes an empty string, while
            // the user's entry below keeps lastName unchanged.
            fun MultiplayerRound.toMatchplayPlayer() = MatchplayData.MatchplayPlayer(
                firstName = player.firstName,
                lastName = player.lastName ?: "",
                avatarUrl = player.avatarUrl
            )

            val teamARoundTokens = formation.matchup!!.teamA.roundCreationTokens
            // Rounds whose token is in team A's list go to A. All others go to B.
            val (tokenRounds, otherRounds) = formation.mpRounds.partition { mpRound ->
                mpRound.creationToken in teamARoundTokens
            }

            val userToken = formation.userRound?.creationToken
            val userPlayer = formation.userRound?.player?.let {
                MatchplayData.MatchplayPlayer(
                firstName = it.firstName,
                lastName = it.lastName,
                avatarUrl = it.avatarUrl
            )
        }
        // The user counts as team B whenever userRound or its token is null. For example, a round
        // with a null token but a player puts the user first in playersB.
        val userIsA = userToken != null && userToken in teamARoundTokens

        val playersA = buildList {
            if (userIsA && userPlayer != null) add(userPlayer)
            addAll(tokenRounds.map { mpRound -> mpRound.toMatchplayPlayer() })
        }
        val playersB = buildList {
            if (!userIsA && userPlayer != null) add(userPlayer)
            addAll(otherRounds.map { mpRound -> mpRound.toMatchplayPlayer() })
        }

        return playersA to playersB
    }

    operator fun invoke(
        formation: RoundFormation,
        score: MatchplayScore
    ): MatchplayData {
        // Without a matchup, this throws IllegalArgumentException before getMatchplayPlayers would
        // fail on its own !!.
        val matchup = requireNotNull(formation.matchup)
        val (playersA, playersB) = getMatchplayPlayers(formation)

        return MatchplayData(
            score = score,
            teams = listOf(
                MatchplayData.MatchplayTeam(
                    name = matchup.teamA.teamName,
                    players = playersA
                ),
                MatchplayData.MatchplayTeam(
                    name = matchup.teamB.teamName,
                    players = playersB
                )
            )
        )
    }
}
