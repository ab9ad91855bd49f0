package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.data.network.models.requests.rounds.RoundSideGamesSyncRequest
import com.dramebex.hole19.domain.rounds.models.ScoringMode

/**
 * Maps each stored side game to its sync form, using creation tokens as ids. match_type is the
 * slug of the scoring mode chosen by isStableford.
 */
fun RoundRealm.toSideGamesApiModel() = this.sideGames.map { sideGameRealm ->
    RoundSideGamesSyncRequest.SideGame(
        id = sideGameRealm.creationToken,
        name = sideGameRealm.gameMode,
        match_type = ScoringMode.getScoringMode(sideGameRealm.isStableford).slug,
        net = sideGameRealm.isNet,
        teams = sideGameRealm.teams.map {
            // The team's stored position is sent as team_index.
            RoundSideGamesSyncRequest.SideGame.Team(
                id = it.creationToken,
                round_creation_tokens = it.roundCreationTokens,
                team_name = it.teamName,
                team_index = it.position
            )
        }
    )
}
