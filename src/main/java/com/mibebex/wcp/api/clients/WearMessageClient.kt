/*
 * Sends messages to every connected wear node through the Wearable MessageClient, and registers or
 * removes listeners for incoming messages on it. The node list comes from WearNodeClient. Each
 * message body is the WearMessageData converted to a DataMap and serialized to bytes. A suspend
 * variant and an older RxJava variant broadcast the same bytes, and each drops duplicate node ids
 * so no node receives a message twice per call.
 */
package com.mibebex.wcp.api.clients

import android.util.Log
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageClient.OnMessageReceivedListener
import com.mibebex.wcp.api.WearMessageData
import hole19.core.extensions.ignoreError
import hole19.core.extensions.subscribeOnIo
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class WearMessageClient @Inject constructor(
    private val messageClient: MessageClient,
    private val wearNodeClient: WearNodeClient
) {

    fun addListener(listener: OnMessageReceivedListener) {
        messageClient.addListener(listener)
    }

    fun removeListener(listener: OnMessageReceivedListener) {
        messageClient.removeListener(listener)
    }

    suspend fun sendMessage(
        path: String,
        messageData: WearMessageData? = null
    ) {
        wearNodeClient.getConnectedNodes()
            .distinctBy { it.id }
            .forEach {
                Log.i("WearCommunication", "Sending $path with data $messageData")
                // The returned Task is not awaited, so the call returns once each send has
                // started, and per-node send failures do not reach the caller.
                messageClient.sendMessage(
                    it.id,
                    path,
                    WearMessageData.toDataMap(messageData).toByteArray()
                )
            }
    }

    /**
     * Broadcast message to all connected wear devices
     *
     */
    @Deprecated(message = "Use sendMessage(path: String, messageData: WearMessageData?) instead")
    fun sendMessageRx(path: String, messageData: WearMessageData? = null): Observable<Boolean> {
        Log.i("WearCommunication", "Attempt to send message: $messageData to $path")
        return wearNodeClient.connectedNodesRx()
            .subscribeOnIo()
            .flattenAsObservable { it }
            .map { it.id }
            .distinct()
            .doOnNext(Consumer { nodeId ->
                Log.i("WearCommunication", "Sending message!")
                messageClient.sendMessage(
                    nodeId,
                    path,
                    WearMessageData.toDataMap(messageData).toByteArray()
                )
            })
            .doOnError { Log.e("WearCommunication", it.message, it) }
            .ignoreError()
    }
}
