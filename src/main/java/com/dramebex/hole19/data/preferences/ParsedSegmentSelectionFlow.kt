/*
 * Turns a stream of stored strings into parsed historical segment selections, one emitted per
 * source string, using the preferences parser each time collect runs.
 */
package com.dramebex.hole19.data.preferences

import com.dramebex.hole19.domain.performance.models.HistoricalSegmentUserSelection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ParsedSegmentSelectionFlow(
    private val source: Flow<String>,
    private val preferences: UserGeneralPreferences
) : Flow<HistoricalSegmentUserSelection> {

    override suspend fun collect(collector: FlowCollector<HistoricalSegmentUserSelection>) {
        source.collect {
            // Parsing happens per value and per collector, not once and shared.
            val selection = preferences.parseHistoricalSegmentSelection(it)
            collector.emit(selection)
        }
    }
}
