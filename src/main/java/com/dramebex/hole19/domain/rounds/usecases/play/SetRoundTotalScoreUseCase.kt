/*
 * Turns the round with the given id into a no-scoring round that keeps only a custom total stroke
 * count and played-holes category, with all three changes made inside a single repository update.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import javax.inject.Inject

class SetRoundTotalScoreUseCase @Inject constructor(
    private val roundRepository: RoundRepository
) {
    suspend operator fun invoke(roundId: Long, totalStrokes: Int, category: CustomPlayedHolesCategory) {
        roundRepository.update(roundId) { round: RoundRealm ->
            round.setAsNoScoring()
            round.customTotalStrokes = totalStrokes
            round.customPlayedHolesCategory = category
        }
    }
}
