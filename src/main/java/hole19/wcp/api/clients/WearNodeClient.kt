/*
 * Suspends until the Wearable NodeClient's connected-nodes task completes, then returns that list
 * for WearMessageClient to target.
 */
package hole19.wcp.api.clients

import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class WearNodeClient @Inject constructor(
    val nodeClient: NodeClient
) {

    suspend fun getConnectedNodes(): List<Node> {
        return nodeClient.connectedNodes.await()
    }
}
