/*
 * Reports whether any played round used advanced input.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import hole19.sharedLegacy.domain.models.InputMode
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckUserPlayedAdvInputRoundsUseCase @Inject constructor(
    private val getPlayedRoundMetadataListUseCase: GetPlayedRoundMetadataListUseCase
) {
    suspend operator fun invoke(): Boolean {
        // Only the first emission of the played-rounds flow is read, so later changes are not
        // awaited.
        val playedRounds = getPlayedRoundMetadataListUseCase.invoke().first()
        return playedRounds.any { it.inputMode == InputMode.ADVANCED_INPUT }
    }
}
