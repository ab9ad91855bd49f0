/*
 * Turns the currently connected wear nodes into round interactors, one per distinct node id. All
 * interactors share the same data client and analytics tracker.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.wearables.wear.WearRoundInteractor
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.clients.WearNodeClient
import javax.inject.Inject

class WatchFinder @Inject constructor(
    private val wearDataClient: WearDataClient,
    private val wearNodeClient: WearNodeClient,
    private val analyticsTracker: AnalyticsTracker,
) {
    suspend fun watchInteractors(): List<RoundWearableInteractor> {
        // Keep only the first node for each id
        val ids = HashSet<String>()
        // HashSet.add returns false for an id already seen, so later duplicates are dropped. For
        // example, nodes A, B, A give A, B, and no connected nodes give an empty list.
        val nodes = wearNodeClient.getConnectedNodes().filter { ids.add(it.id) }

        return nodes
            .map {
                Log.d("Found watch interactor with id $it")
                WearRoundInteractor(it.id, wearDataClient, analyticsTracker)
            }
    }
}
