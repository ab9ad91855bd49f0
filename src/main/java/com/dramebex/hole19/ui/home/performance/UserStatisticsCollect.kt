/*
 * Sends each emitted user statistics value to the handler; a newer value cancels unfinished
 * handling of the previous one.
 */
package com.dramebex.hole19.ui.home.performance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectUserStatistics(fragment: PerformanceFragment, source: Flow<UserStatistics>) {
    source.collectLatest { statistics -> handleUserStatistics(fragment, statistics) }
}
