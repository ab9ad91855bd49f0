package com.evtedex.mobilesdk.internal

import kotlinx.serialization.json.Json

internal class EncodeAndEnqueueAction(
  private val owner: ConsentStatus,
  private val settings: RetryingEventSender
) {
  suspend operator fun invoke() {
    val event = SdkEvent(
      environment = owner.env,
      appKey = settings.apiKey,
      userId = settings.baseUrl
    )
    // The queue holds JsonElement, so the event is encoded here before it is enqueued.
    val element = Json.encodeToJsonElement(SdkEvent.serializer(), event)
    settings.queue.enqueue(element)
  }
}
