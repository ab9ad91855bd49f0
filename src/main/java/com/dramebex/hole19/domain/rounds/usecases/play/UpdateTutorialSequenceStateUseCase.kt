/*
 * Saves a tutorial sequence state on a stored round, exposing the suspending repository update as
 * an Rx Observable.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class UpdateTutorialSequenceStateUseCase @Inject constructor(
  private val roundRepository: RoundRepository
) {
  /**
   * The block runs on the main dispatcher at subscription; the stream emits the updated round
   * once, then completes.
   */
  operator fun invoke(roundId: Long, state: TutorialType): Observable<RoundRealm> = rxSingle(Dispatchers.Main) {
    checkNotNull(roundRepository.update(roundId, false) {
      it.tutorialSequenceState = state
    })
  }.toObservable()
}
