package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Called in onViewCreated when a flow is bound to a source
 *
 * We pass in the source flow and the fragment
 */
suspend fun ChallengesFragmentOnViewCreatedBindOnCreate6(
    thisBind: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<*>,
    fragment: ChallengesFragment,
) {
    // Collection follows the view's lifecycle, not the fragment's: it is cancelled below
    // minActiveState, restarted on return, and this call suspends until the view is destroyed.
    thisBind.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        ChallengesFragmentOnViewCreatedBindOnCreate61(
            source = source,
            fragment = fragment,
        )
    }
}
