/*
 * Sends messages to every connected watch node and manages listeners on the shared MessageClient.
 * sendMessage gets the node list from WearNodeClient, converts the data to bytes through
 * WearMessageData.toDataMap, and sends it on the path's string. Any error is logged and turned
 * into false, but coroutine cancellation is passed on.
 */
package hole19.wcp.api.clients

import android.util.Log
import com.google.android.gms.wearable.MessageClient
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import java.util.concurrent.CancellationException
import javax.inject.Inject

class WearMessageClient @Inject constructor(
    val messageClient: MessageClient,
    val wearNodeClient: WearNodeClient
) {

    fun addListener(listener: MessageClient.OnMessageReceivedListener) {
        messageClient.addListener(listener)
    }

    fun removeListener(listener: MessageClient.OnMessageReceivedListener) {
        messageClient.removeListener(listener)
    }

    /**
     * Returns true when fetching the nodes and starting each send threw nothing; with no connected
     * nodes nothing is sent and the result is still true.
     */
    suspend fun sendMessage(path: WcpPath, data: WearMessageData? = null): Boolean {
        return try {
            Log.i("WearCommunication", "Attempt to send message: $data to $path")
            // Nodes with the same id get the message once.
            wearNodeClient.getConnectedNodes()
                .distinctBy { it.id }
                .forEach { node ->
                    Log.i("WearCommunication", "Sending message....")
                    messageClient.sendMessage(node.id, path.path, WearMessageData.toDataMap(data).toByteArray())
                }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is passed on instead of being reported as a failed send
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure { e ->
            Log.e("WearCommunication", e.message, e)
        }.isSuccess
    }
}
