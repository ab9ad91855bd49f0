/*
 * Collects side effects with collectLatest, passing each to the fragment through a fresh
 * HomeSideEffectCollector.
 */
package com.dramebex.hole19.ui.social.feed.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects the latest [HomeFeedSideEffect] for [HomeFeedFragment]. */
internal class HomeSideEffectFlowCollector(
    private val source: Flow<HomeFeedSideEffect>,
    private val fragment: HomeFeedFragment,
) {
    suspend fun collect() {
        // A newer effect cancels the handler for the previous one if it is still suspended.
        source.collectLatest { effect ->
            HomeSideEffectCollector(fragment).collect(effect)
        }
    }
}
