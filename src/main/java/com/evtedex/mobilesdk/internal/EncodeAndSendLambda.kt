/*
 * Builds a PlacementEvent from a TrackingEvent's code, the track mode, the optional iab and the
 * sender's apiKey and baseUrl. It encodes the event to JSON and enqueues it on the sender's queue.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.json.Json

internal class EncodeAndSendLambda(
    private val event: TrackingEvent,
    private val trackMode: Int,
    private val sender: RetryingEventSender,
    private val iab: String?
) {
    suspend fun encodeAndSend() {
        val eventType = event.code
        val placement = PlacementEvent(trackMode, eventType, sender.apiKey, sender.baseUrl, iab)
        val element = Json.encodeToJsonElement(PlacementEvent.serializer(), placement)
        sender.queue.enqueue(element)
    }
}
