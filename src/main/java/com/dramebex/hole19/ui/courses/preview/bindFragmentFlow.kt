/*
 * Runs a suspend handler on the fragment for each flow value, but only while the fragment's view
 * lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [source] on the fragment's view lifecycle while it is at least [minActiveState]. */
internal suspend fun bindFragmentFlow(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<Any?>,
    receiver: CoursePreviewFlyoverFragment,
    onValue: suspend CoursePreviewFlyoverFragment.(Any?) -> Unit,
) {
    // Collection is cancelled below that state and restarts on return, and viewLifecycleOwner must
    // exist when this is called.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer value cancels a still-running onValue.
        source.collectLatest { value -> receiver.onValue(value) }
    }
}
