/*
 * Exposes the challenges repository's refresh-challenge Boolean stream as a FlowObserver that
 * takes no parameters, returning that flow unchanged from createObservable.
 */
package com.dramebex.hole19.domain.challenges.observers

import com.dramebex.hole19.data.repository.ChallengesRepository
import hole19.sharedLegacy.domain.observers.FlowObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveRefreshChallenge @Inject constructor(
    private val challengesRepository: ChallengesRepository
) : FlowObserver<Unit, Boolean>(0) {

    override fun createObservable(params: Unit): Flow<Boolean> {
        return challengesRepository.observeRefreshChallenge()
    }
}
