/*
 * Routes search queries into the fragment, collecting only while its view lifecycle is at least
 * minActiveState and restarting after each stop.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<String>.bindQueries(
    fragment: SearchCourseByNameFragment,
    minActiveState: Lifecycle.State,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        fragment.collectQueries(this@bindQueries)
    }
}
