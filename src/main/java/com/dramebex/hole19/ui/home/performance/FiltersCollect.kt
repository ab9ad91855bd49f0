/*
 * Passes each filters flag to the handler; collectLatest drops unfinished handling when a newer
 * flag arrives.
 */
package com.dramebex.hole19.ui.home.performance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectFilters(fragment: PerformanceFragment, source: Flow<Boolean>) {
    source.collectLatest { enabled -> handleFilters(fragment, enabled) }
}
