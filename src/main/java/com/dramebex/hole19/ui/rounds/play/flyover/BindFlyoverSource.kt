/*
 * Feeds a nullable flow to a flyover fragment while the host fragment's view lifecycle stays at or
 * above the given state.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> bindFlyoverSource(
    fragment     : Fragment,
    minActiveState: Lifecycle.State,
    source       : Flow<T?>,
    flyover      : RoundFlyoverFragment,
) {
    // Collection restarts on each return to minActiveState, and this call suspends until the view
    // is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectFlyoverSource(flyover)
    }
}
