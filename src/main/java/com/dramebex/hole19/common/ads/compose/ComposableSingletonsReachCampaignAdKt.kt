/*
 * Keeps two composable lambdas as fields of a singleton object, so each is created once and
 * reused: one has empty content, the other renders a served performance ReachCampaignAd whose
 * callbacks do nothing.
 */
package com.dramebex.hole19.common.ads.compose

import androidx.compose.runtime.Composable
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot

internal object `ComposableSingletons$ReachCampaignAdKt` {
    // Empty composable content.
    internal val `lambda$-333477517`: @Composable () -> Unit = {}

    // Served performance ad with no-op callbacks.
    internal val `lambda$-2054638832`: @Composable () -> Unit = {
        ReachCampaignAd(
            AdSlot.Performance,
            AdConfig.Serve(showRemoveAds = true),
            onEvent = {}
        ) {}
    }
}
