/*
 * Passes side effects from source to the round details fragment through LatestSideEffectCollector,
 * only while the view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class BindOnCreateCollector2(
    private val bindFragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Any?>,
    private val roundDetailsFragment: RoundDetailsFragment,
) {

    suspend operator fun invoke() {
        // Reading viewLifecycleOwner needs the fragment's view to exist, and after each restart
        // the collector subscribes to source again.
        bindFragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            LatestSideEffectCollector(
                source = source,
                roundDetailsFragment = roundDetailsFragment,
            ).invoke()
        }
    }
}
