package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Lets [receiver] collect [source] while the view lifecycle of [transform]
 * is at least [minActiveState].
 */
suspend fun <T> bindSourceOnCreate(
    transform: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    receiver: ChallengesFragment,
) {
    // Suspends until the view lifecycle is destroyed; the block is cancelled below minActiveState
    // and restarted when it is reached again.
    transform.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        receiver.collectSource(source)
    }
}
