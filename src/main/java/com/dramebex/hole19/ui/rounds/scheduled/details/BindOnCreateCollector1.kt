/*
 * Collects source into the round details fragment through CollectSourceBlock, but only while the
 * fragment's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class BindOnCreateCollector1(
    private val bindFragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Any?>,
    private val roundDetailsFragment: RoundDetailsFragment,
) {

    suspend operator fun invoke() {
        // The block starts each time that state is reached and is cancelled when the lifecycle
        // drops below it, and this call suspends until the view is destroyed.
        bindFragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            CollectSourceBlock(
                source = source,
                roundDetailsFragment = roundDetailsFragment,
            ).invoke()
        }
    }
}
