package com.dramebex.hole19.ui.home

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds out whether a connected watch has the companion app: the connected nodes come from the
 * node client, and the nodes with the app are those advertising its capability.
 */
@Singleton
class CompanionDiscoverability @Inject constructor(
    private val capabilityClient: CapabilityClient,
    private val nodeClient: NodeClient,
) {

    enum class CompanionDiscoverabilityStatus {
        INSTALLED,
        MISSING,
        NO_DEVICES,
    }

    interface CompanionDiscoverabilityListener {
        fun onCompanionDiscovered(status: CompanionDiscoverabilityStatus)
    }

    private var listener: CompanionDiscoverabilityListener? = null

    /** The nodes connected at the last discovery. */
    private var connectedNodes: List<Node> = emptyList()

    /**
     * Reports the status to [listener] once both answers are in; a removed listener hears
     * nothing.
     */
    fun discover(listener: CompanionDiscoverabilityListener) {
        this.listener = listener
        nodeClient.connectedNodes.addOnCompleteListener { nodesTask ->
            val nodes = if (nodesTask.isSuccessful) nodesTask.result.orEmpty() else emptyList()
            connectedNodes = nodes
            if (nodes.isEmpty()) {
                this.listener?.onCompanionDiscovered(CompanionDiscoverabilityStatus.NO_DEVICES)
                return@addOnCompleteListener
            }
            capabilityClient.getCapability(WEAR_APP_CAPABILITY, CapabilityClient.FILTER_REACHABLE)
                .addOnCompleteListener { capabilityTask ->
                    val nodesWithApp = if (capabilityTask.isSuccessful) capabilityTask.result.nodes else emptySet()
                    val status = if (nodes.any { node -> nodesWithApp.any { it.id == node.id } }) {
                        CompanionDiscoverabilityStatus.INSTALLED
                    } else {
                        CompanionDiscoverabilityStatus.MISSING
                    }
                    this.listener?.onCompanionDiscovered(status)
                }
        }
    }

    fun removeListener() {
        listener = null
    }

    /**
     * The watches connected at the last discovery.
     */
    fun getAllNodes(): List<Node> = connectedNodes

    companion object {
        /** The capability the Hole19 watch app advertises. */
        const val WEAR_APP_CAPABILITY = "hole19_wear_app"
    }
}
