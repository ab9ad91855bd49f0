/*
 * Pushes each ScrambleViewData from the flow to the given ScrambleScoreInputView, but only while
 * the fragment's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.input.scramble.ScrambleScoreInputView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Fragment.bindScrambleScoreInput(
    minActiveState: Lifecycle.State,
    source: Flow<ScrambleViewData>,
    view: ScrambleScoreInputView,
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished update as soon as a newer value arrives.
        source.collectLatest(ScrambleScoreUpdater(view))
    }
}
