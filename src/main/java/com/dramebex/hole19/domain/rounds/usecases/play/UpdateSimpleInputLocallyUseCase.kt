/*
 * Writes one hole's simple input into a local round only when it is newer than what the hole
 * holds, then updates the round's starting hole from that hole. It runs in a coroutine on the main
 * dispatcher and emits the resulting simple input once.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.repository.RoundRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

class UpdateSimpleInputLocallyUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val updateRoundStartingHoleUseCase: UpdateRoundStartingHoleUseCase
) {
    operator fun invoke(
        localRoundId: Long,
        holeSequence: Int,
        simpleInputData: SimpleInputDataRealm
    ): Observable<SimpleInputDataRealm> {
        return rxSingle(Dispatchers.Main) {
            val round = roundRepository.find(localRoundId)
            val hole = round.getHole(holeSequence)

            // A hole with no stored input counts as updatedAt 0, so any incoming value above 0 is
            // written, while equal times such as 5 and 5 keep the stored data.
            if ((hole.inputData.simpleInputData?.updatedAt ?: 0L) >= simpleInputData.updatedAt) {
                // 기존 데이터가 더 최신이거나 같을 경우 업데이트 하지 않음.
                hole.inputData.simpleInputData ?: SimpleInputDataRealm()
            } else {
                val updatedRound = checkNotNull(roundRepository.update(localRoundId) {
                    it.getHole(holeSequence).inputData.simpleInputData = simpleInputData
                })
                // The starting-hole update finishes before anything is emitted, and it is told
                // whether the just-written hole now counts as played.
                updateRoundStartingHoleUseCase.invoke(
                    localRoundId = localRoundId,
                    holeSequence = holeSequence,
                    isHolePlayed = updatedRound.getHole(holeSequence).isPlayed()
                ).awaitFirst()
                updatedRound.getHole(holeSequence).inputData.simpleInputData ?: SimpleInputDataRealm()
            }
        }.toObservable()
    }
}
