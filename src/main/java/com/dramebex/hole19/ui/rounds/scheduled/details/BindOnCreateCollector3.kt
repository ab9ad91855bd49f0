/*
 * Drives the loading dialog from source through LatestLoadingCollector, only while the fragment's
 * view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class BindOnCreateCollector3(
    private val bindFragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Any?>,
    private val roundDetailsFragment: RoundDetailsFragment,
) {

    suspend operator fun invoke() {
        // Falling below that state cancels the collector, so no dialog update runs until the state
        // is reached again.
        bindFragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            LatestLoadingCollector(
                source = source,
                fragment = roundDetailsFragment,
            ).invoke()
        }
    }
}
