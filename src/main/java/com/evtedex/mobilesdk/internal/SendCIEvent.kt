/*
 * Queues a page-impression event for the given session on the sender's queue, serialized to a JSON
 * element. The inner event uses the three-argument constructor, so its environment is always "app"
 * and its event type is "pi".
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.json.Json

internal class SendCIEvent(private val owner : RetryingEventSender, private val sessionId: String) {
    suspend operator fun invoke() {
        owner.queue.enqueue(
            Json.encodeToJsonElement(
                CIPageImpressionEvent.serializer(),
                CIPageImpressionEvent(
                    CIEvent(
                        "pi",
                        owner.apiKey,
                        owner.baseUrl
                    ),
                    sessionId
                )
            )
        )
    }
}
