/*
 * Applies each query to the fragment in order, suspending until the flow completes.
 */
package com.dramebex.hole19.ui.courses.search.courses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchCourseByNameFragment.collectQueries(source: Flow<String>) {
    source.collectLatest { query ->
        applyQuery(query)
    }
}
