/*
 * Forwards each ad config emitted by a flow straight to the feed adapter, so it can serve as the
 * flow's collector.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.ui.social.feed.common.FeedAdapter

internal class AdConfigCollector(
    private val adapter: FeedAdapter,
) : suspend (AdConfig) -> Unit {
    override suspend fun invoke(value: AdConfig) {
        adapter.updateAdConfig(value)
    }
}
