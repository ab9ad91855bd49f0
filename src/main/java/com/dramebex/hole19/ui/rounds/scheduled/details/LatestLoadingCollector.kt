/*
 * Sends each value of source to a new LoadingDialogUpdater for the fragment.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LatestLoadingCollector(
    private val source: Flow<Any?>,
    private val fragment: RoundDetailsFragment,
) {

    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when a newer value arrives, so only the
        // newest flag is applied.
        source.collectLatest { value: Any? ->
            LoadingDialogUpdater(fragment).invoke(value)
        }
    }
}
