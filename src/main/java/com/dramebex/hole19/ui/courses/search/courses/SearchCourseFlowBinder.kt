/*
 * Binds the search course UI state flow to the fragment's handler, collecting only while the view
 * lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private class SearchCourseFlowBinder(
    private val thisBind: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<SearchCourseUiState>,
    private val receiver: SearchCourseByNameFragment,
) {
    /**
     * The view lifecycle owner is read at call time, so bind needs an existing fragment view.
     * Collection restarts each time the lifecycle reaches minActiveState again.
     */
    suspend fun bind() = thisBind.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // With collectLatest, a new state cancels any handler still running for the previous one.
        source.collectLatest(receiver::handleSearchCourseState)
    }
}
