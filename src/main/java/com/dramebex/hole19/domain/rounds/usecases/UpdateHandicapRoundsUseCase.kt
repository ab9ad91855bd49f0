/*
 * Sends the handicap flag of each given round to the server in one batch, then pulls rounds back
 * from the server. This way local data reflects what the server accepted.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.models.requests.rounds.HandicapRoundPayload
import com.dramebex.hole19.data.network.models.requests.rounds.HandicapRoundUpdateBundle
import com.dramebex.hole19.domain.rounds.models.HandicapEligibleRound
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCase

import javax.inject.Inject

class UpdateHandicapRoundsUseCase @Inject constructor(
    private val roundsAPIV3: RoundsAPIV3,
    private val syncRoundsFromServerUseCase: SyncRoundsFromServerUseCase
) {
    suspend operator fun invoke(rounds: List<HandicapEligibleRound>) {
        val syncBundle = rounds.toBundle()

        // The sync must wait for this upload to finish. If it ran first, it could fetch rounds
        // from before the change.
        roundsAPIV3.hcpRounds(syncBundle)
        syncRoundsFromServerUseCase()
    }

    /**
     * Keeps only each round's serverId and isHcp, one payload per round in list order. An empty
     * list produces an empty bundle.
     */
    private fun List<HandicapEligibleRound>.toBundle() : HandicapRoundUpdateBundle {
        return HandicapRoundUpdateBundle(
            this.map { HandicapRoundPayload(it.serverId, it.isHcp) }
        )
    }
}
