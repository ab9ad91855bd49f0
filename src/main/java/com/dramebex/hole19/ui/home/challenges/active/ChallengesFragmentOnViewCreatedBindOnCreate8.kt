/*
 * Collects source while the fragment's view lifecycle is at least minActiveState, passing each
 * value to the fragment as an ActiveChallengesSideEffect.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ChallengesFragmentOnViewCreatedBindOnCreate8(
    thisBind: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<*>,
    fragment: ChallengesFragment,
) {
    // Collection is cancelled when the lifecycle falls below minActiveState and restarted when it
    // returns.
    thisBind.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest {
            fragment.handleSideEffects(it as ActiveChallengesSideEffect)
        }
    }
}
