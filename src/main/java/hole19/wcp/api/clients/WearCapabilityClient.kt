/*
 * Looks up a reachable wearable node that advertises a given capability.
 */
package hole19.wcp.api.clients

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node

import javax.inject.Inject

import kotlinx.coroutines.tasks.await

class WearCapabilityClient @Inject constructor(private val capabilityClient: CapabilityClient) {

    suspend fun findNearestNodeWithCapability(capabilityName: String): Node? {
        val capabilityInfo = capabilityClient.getCapability(
            capabilityName, CapabilityClient.FILTER_REACHABLE
        ).await()
        // Returns null when no reachable node has the capability; otherwise the first node the set
        // yields.
        return capabilityInfo.nodes.firstOrNull()
    }
}
