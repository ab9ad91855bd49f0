package com.evtedex.mobilesdk.internal

import kotlinx.serialization.json.Json

internal class EncodeAndEnqueueAction(
  private val owner: ConsentStatus,
  private val settings: RetryingEventSender
) {
  suspend operator fun invoke() {
    // CIEvent(ev, dv, uid): the consent status is the event name.
    val event = CIEvent(
      owner.env,
      settings.apiKey,
      settings.baseUrl
    )
    // The queue holds JsonElement, so the event is encoded here before it is enqueued.
    val element = Json.encodeToJsonElement(CIEvent.serializer(), event)
    settings.queue.enqueue(element)
  }
}
