/*
 * Looks up a reachable node that advertises the given capability through the Wearable capability
 * API. It turns the pending Task into an RxJava Single that emits an Optional, which is empty when
 * no such node is reachable.
 */
package com.mibebex.wcp.api.clients

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

class WearCapabilityClient @Inject constructor(
    private val capabilityClient: CapabilityClient
) {

    fun findNearestNodeWithCapability(capability: String): Single<Optional<Node>> {
        val capabilityInfoSingle = capabilityClient.getCapability(capability, CapabilityClient.FILTER_REACHABLE).toSingle()

        return capabilityInfoSingle
            .map { capabilityInfo ->
                val node = capabilityInfo.nodes.firstOrNull()
                if (node != null) {
                    Optional.of(node)
                } else {
                    Optional.empty()
                }
            }
    }

}
