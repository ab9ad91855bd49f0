package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectSourceBlock(
    private val source: Flow<Any?>,
    private val roundDetailsFragment: RoundDetailsFragment,
) {

    suspend operator fun invoke() {
        // A newer state cancels the update still running for the previous one. The source must
        // emit RoundDetailsState; any other value makes the cast throw.
        source.collectLatest { value: Any? ->
            roundDetailsFragment.updateUiState(value as RoundDetailsState)
        }
    }
}
