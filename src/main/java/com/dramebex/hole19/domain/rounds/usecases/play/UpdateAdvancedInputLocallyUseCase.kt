/*
 * Saves a hole's advanced input data to a locally stored round, then refreshes the round's
 * starting hole. It exposes the stored data as an RxJava Observable.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.repository.RoundRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

class UpdateAdvancedInputLocallyUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val updateRoundStartingHoleUseCase: UpdateRoundStartingHoleUseCase
) {
    /**
     * The coroutine runs on the Main dispatcher and emits exactly one value, or an error, before
     * the Single is converted to an Observable.
     */
    operator fun invoke(localRoundId: Long, holeSequence: Int, advancedInputData: AdvancedInputDataRealm): Observable<AdvancedInputDataRealm> = rxSingle(Dispatchers.Main) {
        val roundRealm = roundRepository.update(localRoundId) { round ->
            round.getHole(holeSequence).inputData.advancedInputData = advancedInputData
        }

        val updatedHole = checkNotNull(roundRealm).getHole(holeSequence)

        // Waits for the starting-hole update to emit, so subscribers receive the data only after
        // both writes have finished.
        updateRoundStartingHoleUseCase(localRoundId, holeSequence, updatedHole.isPlayed()).awaitFirst()

        // The non-null assertion relies on the value assigned inside the update block above.
        updatedHole.inputData.advancedInputData!!
    }.toObservable()
}
