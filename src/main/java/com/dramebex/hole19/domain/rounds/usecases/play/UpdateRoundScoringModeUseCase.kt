/*
 * Switches a stored round's scoring mode, then records the choice as the user's default setting,
 * both inside one Completable run on the main dispatcher.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

internal class UpdateRoundScoringModeUseCase @Inject constructor(
    val updateUserChangesLocallyUseCase: UpdateUserChangesLocallyUseCase,
    val roundRepository: RoundRepository
) {

    operator fun invoke(localRoundId: Long, scoringMode: ScoringMode): Completable = rxCompletable(Dispatchers.Main) {
        roundRepository.update(localRoundId) { round ->
            round.scoringMode = scoringMode
            // Scratched holes are reset only on a switch to stroke play; other modes keep them.
            if (scoringMode == ScoringMode.STROKEPLAY)
                round.resetScratchedHoles()
        }

        // The default is saved as a flag that is true only for Stableford, so any other mode saves
        // false.
        val changes = UserPropertiesChanges(
            isStableford = scoringMode == ScoringMode.STABLEFORD
        )
        updateUserChangesLocallyUseCase(changes).await()
    }

}
