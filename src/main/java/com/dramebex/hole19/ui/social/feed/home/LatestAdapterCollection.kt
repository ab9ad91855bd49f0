/*
 * Feeds the ad config flow into the feed adapter through AdConfigCollector, and serves as the
 * block that a lifecycle binding runs again and again.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.ui.social.feed.common.FeedAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LatestAdapterCollection(
    private val source: Flow<AdConfig>,
    private val adapter: FeedAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer config cancels any unfinished update, so the newest value wins.
        source.collectLatest(AdConfigCollector(adapter))
    }
}
