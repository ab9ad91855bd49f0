/*
 * Collects feed load results and hands each one to the fragment through FragmentCollector, and
 * serves as the block that a lifecycle binding runs again and again.
 */
package com.dramebex.hole19.ui.social.feed.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LatestFlowCollection(
    private val source: Flow<LoadFeedUseCase.Result>,
    private val homeFeedFragment: HomeFeedFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collectLatest(FragmentCollector(homeFeedFragment))
    }
}
