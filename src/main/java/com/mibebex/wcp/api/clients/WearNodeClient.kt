/*
 * Wraps the Wearable NodeClient to list the currently connected wear nodes, offered either as an
 * RxJava Single or as a suspend function.
 */
package com.mibebex.wcp.api.clients

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class WearNodeClient @Inject constructor(private val nodeClient: NodeClient) {

    @Deprecated("Use getConnectedNodes() instead")
    fun connectedNodesRx(): Single<List<Node>> = nodeClient.connectedNodes.toSingle()

    /**
     * Suspends until the connectedNodes task finishes; success resumes with the node list via the
     * main-thread executor, and failure resumes by throwing the task's exception.
     */
    suspend fun getConnectedNodes(): List<Node> = suspendCoroutine {
        val nodes = nodeClient.connectedNodes
        nodes
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, it::resume)
            .addOnFailureListener(it::resumeWithException)
    }
}
