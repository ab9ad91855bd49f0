/*
 * Invoking builds a BidAnalyticsEvent from store, api.apiKey and cache, encodes it as a
 * JsonElement, and enqueues it on api.queue.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.json.Json

internal class SerializeJsonLambda(val store: TrackingEvent, val api: RetryingEventSender, val cache: CibBid) {
    suspend operator fun invoke() {
        val jsonElement = Json.Default.encodeToJsonElement(BidAnalyticsEvent.serializer(), BidAnalyticsEvent(store, api.apiKey, cache))
        this.api.queue.enqueue(jsonElement)
    }
}
