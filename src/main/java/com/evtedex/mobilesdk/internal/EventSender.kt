package com.evtedex.mobilesdk.internal

/**
 * The SDK's event upload channel. It declares no members: holders cast it to
 * RetryingEventSender to enqueue or send events.
 */
internal interface EventSender
