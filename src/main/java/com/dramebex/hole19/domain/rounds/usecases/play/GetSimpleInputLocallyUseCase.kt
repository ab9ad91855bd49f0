/*
 * Loads one hole's simple input data from a locally stored round and pairs it with that hole
 * number.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.HoleSimpleInput
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetSimpleInputLocallyUseCase
@Inject
constructor(
    private val roundRepository: RoundRepository
) {
    // The repository lookup runs on Dispatchers.Main and emits a single item. A hole with no
    // stored simple input gets a default-constructed SimpleInputDataRealm instead of null.
    operator fun invoke(
        localRoundId: Long,
        holeNumber: Int
    ): Observable<HoleSimpleInput> =
        rxSingle(Dispatchers.Main) { roundRepository.find(localRoundId) }
            .toObservable()
            .map { it.getHole(holeNumber).inputData.simpleInputData ?: SimpleInputDataRealm() }
            .map { HoleSimpleInput(holeNumber, it) }
}
