/*
 * Sets or clears one team's concession flag on one hole of a locally stored round. It then
 * refreshes the round's starting hole with that hole's played state and returns the round. The
 * repository write runs first, so the starting-hole step reads the round that the update returned.
 */
package com.dramebex.hole19.domain.rounds.usecases.matchplay

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundStartingHoleUseCase
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class UpdateConcededHoleLocallyUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val updateRoundStartingHoleUseCase: UpdateRoundStartingHoleUseCase
) {

    suspend operator fun invoke(params: Params): RoundRealm {
        val round = checkNotNull(roundRepository.update(params.localRoundId) {
            it.getHole(params.holeSequence).apply {
                // The `when` covers only TEAM_A and TEAM_B, so the other team's flag on the hole
                // stays as it was.
                when (params.teamLabel) {
                    MatchplayTeamLabel.TEAM_A -> isConcededByTeamA = params.isHoleConceded
                    MatchplayTeamLabel.TEAM_B -> isConcededByTeamB = params.isHoleConceded
                }
            }
        })
        // The conceded hole's own sequence is passed as the starting hole.
        val startingHole = params.holeSequence

        // `awaitFirst` suspends until the Rx source emits its first item, and throws if the source
        // completes without emitting.
        updateRoundStartingHoleUseCase(
            params.localRoundId,
            startingHole,
            round.getHole(startingHole).isPlayed()
        ).awaitFirst()
        return round
    }

    data class Params(
        val localRoundId: Long,
        val holeSequence: Int,
        val isHoleConceded: Boolean,
        val teamLabel: MatchplayTeamLabel
    )
}
