/*
 * Sends each value of source to a new SideEffectHandler for the round details fragment.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LatestSideEffectCollector(
    private val source: Flow<Any?>,
    private val roundDetailsFragment: RoundDetailsFragment,
) {

    suspend operator fun invoke() {
        // With collectLatest, a side effect still being handled is cancelled once the next value
        // arrives.
        source.collectLatest { value: Any? ->
            SideEffectHandler(roundDetailsFragment).invoke(value)
        }
    }
}
