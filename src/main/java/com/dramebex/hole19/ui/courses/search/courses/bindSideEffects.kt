/*
 * Sends search side effects to the receiver's handleSideEffect while the fragment's view is active
 * enough.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun bindSideEffects(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<SearchCourseSideEffect>,
    receiver: SearchCourseByNameFragment,
) {
    // Using the view lifecycle rather than the fragment's own means collection ends when the view
    // is destroyed, even if the fragment instance stays alive.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // An unfinished handleSideEffect call is cut short when the next side effect arrives.
        source.collectLatest { receiver.handleSideEffect(it) }
    }
}
