package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.data.network.models.requests.rounds.RoundSideGamesSyncRequest
import com.dramebex.hole19.domain.rounds.models.ScoringMode

/**
 * Maps each stored side game to its sync form, using creation tokens as ids. scoringMode is the
 * slug of the scoring mode chosen by isStableford.
 */
fun RoundRealm.toSideGamesApiModel() = this.sideGames.map { sideGameRealm ->
    RoundSideGamesSyncRequest.SideGame(
        creationToken = sideGameRealm.creationToken,
        gameMode = sideGameRealm.gameMode,
        scoringMode = ScoringMode.getScoringMode(sideGameRealm.isStableford).slug,
        netScoring = sideGameRealm.isNet,
        teams = sideGameRealm.teams.map {
            // The team's stored position is sent as position.
            RoundSideGamesSyncRequest.SideGame.Team(
                creationToken = it.creationToken,
                players = it.roundCreationTokens,
                name = it.teamName,
                position = it.position
            )
        }
    )
}
