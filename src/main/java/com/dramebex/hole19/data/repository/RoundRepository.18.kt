package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundFormationDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode

class RoundRepository(
    private val roundDataSource: RoundDataSource,
    private val holeDataSource: HoleDataSource,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundFormationDataSource: RoundFormationDataSource,
) {

    /**
     * Key for score changes per scoring configuration
     */
    data class ScoreChangesKey(
        val scoringMode: ScoringMode,
        val effectivePlayingHandicap: Int,
        val tee: RoundTeeRealm,
        val hole: HoleRealm
    )

    /**
     * Deletes a round locally from the database
     */
    private suspend fun deleteRoundLocally(round: RoundRealm) {
        //delete multiplayer rounds subrounds if necessary
        multiplayerRoundRepository.findByRound(round.localId)
            .forEach { multiplayerRound ->
                multiplayerRoundRepository.deleteById(multiplayerRound.localId)
                // Holes of a multiplayer sub-round are keyed by the sub-round's own id, so the
                // round-id delete below would not remove them.
                holeDataSource.deleteAll(HoleRealm.multiplayerRoundIdKey(multiplayerRound.localId))
            }
        roundDataSource.delete(round.localId)
        /**
         * The round's own holes are keyed by its localId and are removed separately from the round
         * row.
         */
        holeDataSource.deleteAll(HoleRealm.roundIdKey(round.localId))

        // Remove if exists also all round formations
        round.roundFormations.let { roundFormations ->
            val creationTokensSet = roundFormations.map{
                it.creationToken
            }

            // This runs even when the round has no formations, and the tokens are matched together
            // with the round's localId.
            roundFormationDataSource.deleteAll(
                creationTokensSet,
                round.localId
            )
        }
    }

}
