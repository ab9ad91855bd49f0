/*
 * Keeps a round's starting hole in step with which holes are played, with -1 meaning none is set.
 * The update runs on the main dispatcher, and its single RoundRealm result is exposed as an
 * Observable.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Sets the starting hole when a hole is played and none is set yet,
 * and clears it when that hole is no longer played.
 */
class UpdateRoundStartingHoleUseCase @Inject constructor(
    val roundRepository: RoundRepository
) {

    operator fun invoke(localRoundId: Long, holeSequence: Int, isHolePlayed: Boolean): Observable<RoundRealm> {
        return rxSingle(Dispatchers.Main) {
            checkNotNull(roundRepository.update(localRoundId) { round ->
                if (isHolePlayed) {
                    // The first played hole wins; later played holes leave an existing starting
                    // hole as is.
                    if (round.startingHole == -1) {
                        round.startingHole = holeSequence
                    }
                } else {
                    // Unplaying any hole other than the starting one changes nothing.
                    if (round.startingHole == holeSequence) {
                        round.startingHole = -1
                    }
                }
            })
        }.toObservable()
    }

}
