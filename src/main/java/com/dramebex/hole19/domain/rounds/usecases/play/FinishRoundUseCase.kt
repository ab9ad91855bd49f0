/*
 * Finishes a round by closing it with the current time, syncing it, then raising the saved-rounds
 * count.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import javax.inject.Inject

class FinishRoundUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val timeProvider: TimeProvider,
    private val userGeneralPreferences: UserGeneralPreferences
) {

    /**
     * Steps run in sequence: if closeRound or syncRound throws, the count is not incremented;
     * fromUnfinishedRound goes to closeRound unchanged.
     */
    suspend operator fun invoke(uid: Long, fromUnfinishedRound: Boolean? = null) {
        val closedAt = timeProvider.getCurrentDate()
        roundRepository.closeRound(uid, closedAt, fromUnfinishedRound)
        roundRepository.syncRound(uid)
        userGeneralPreferences.incrementSavedRoundsCount()
    }
}
