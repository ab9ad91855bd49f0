/*
 * Narrows a list of multiplayer rounds to those whose creation token appears in the formation's
 * roundCreationTokens. With a null formation the list is returned unchanged, so a missing
 * formation means no filtering.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound

internal class RoundRepositoryObserveMultiplayerRounds1 : suspend (List<MultiplayerRound>, RoundFormationRealm?) -> List<MultiplayerRound> {
    override suspend operator fun invoke(
        rounds: List<MultiplayerRound>,
        formation: RoundFormationRealm?
    ) = formation?.let { realm ->
        rounds.filter { it.creationToken in realm.roundCreationTokens }
    } ?: rounds
}
