/*
 * Wraps a sync action so that a failure in it is logged under its label instead of ending the
 * collector that runs it.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.H19WebSocket

import java.util.concurrent.CancellationException

internal class LaunchSyncLambda(private val action: suspend () -> Unit, private val label: String) :
    suspend (RoundSyncChannel.Type) -> Unit {
    override suspend operator fun invoke(
        type: RoundSyncChannel.Type,
    ) {
        // Cancellation is passed on; any other failure is only logged
        try {
            action()
        } catch (e: CancellationException) {
            // Coroutine cancellation on the JVM uses this exception type, so rethrowing it lets
            // collectLatest stop a running action.
            throw e
        } catch (e: Throwable) {
            // A null message is printed as the text "null".
            H19WebSocket.log("$label sync failed: ${e.message}", true)
        }
    }
}
