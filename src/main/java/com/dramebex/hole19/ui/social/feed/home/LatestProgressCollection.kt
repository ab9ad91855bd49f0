/*
 * Collects the loading-flag flow and passes each value to ProgressVisibilityCollector, which shows
 * or hides the fragment's loader, and serves as a lifecycle binding's repeated block.
 */
package com.dramebex.hole19.ui.social.feed.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LatestProgressCollection(
    private val source: Flow<Boolean>,
    private val homeFeedFragment: HomeFeedFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collectLatest(ProgressVisibilityCollector(homeFeedFragment))
    }
}
