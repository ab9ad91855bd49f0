/*
 * Sends a message on the given path and suspends until its Boolean result arrives.
 */
package com.mibebex.wcp.usecases

import com.mibebex.wcp.api.clients.WearMessageClient
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class SendWearMessageUseCase @Inject constructor(
    private val messageClient: WearMessageClient
) {
    suspend operator fun invoke(path: String): Boolean {
        // If the stream completes without emitting, firstOrError fails and await throws.
        return messageClient.sendMessageRx(path).firstOrError().await()
    }
}
