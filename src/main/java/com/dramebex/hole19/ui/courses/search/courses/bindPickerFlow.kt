/*
 * Feeds every value of an untyped flow to the collector that the receiver supplies, but only while
 * the fragment's view is at least minActiveState.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun bindPickerFlow(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<*>,
    receiver: SearchCourseByNameFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A new value cancels any still-running collector call before the next one starts.
        source.collectLatest(receiver.pickerFlowCollector())
    }
}
