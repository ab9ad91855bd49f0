/*
 * Wraps the downstream collector so every upstream string passes through getRecentSearches on the
 * preferences object before being emitted; no buffering or context switch is added.
 */
package com.dramebex.hole19.data.preferences

import com.dramebex.hole19.domain.courses.models.RecentSearchElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored raw value to the parsed list of recent searches.
internal class RecentSearchesFlow(
    private val upstream: Flow<String>,
    private val preferences: UserGeneralPreferences
) : Flow<List<RecentSearchElement>> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentSearchElement>>) =
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) = collector.emit(preferences.getRecentSearches(value))
        })
}
