/*
 * Runs a flow collection whose handler comes from the score-input fragment, only while the
 * fragment's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ScoreInputLifecycleBinding<T>(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<T>,
    private val scoreInputFragment: ScoreInputFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            // The handler is requested again each time collection restarts.
            source.collectLatest(scoreInputFragment.scoreInputLatestCollector())
        }
    }
}
