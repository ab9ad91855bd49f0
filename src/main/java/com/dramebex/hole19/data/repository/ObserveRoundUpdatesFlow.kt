/*
 * Wraps the socket's callback subscription in a cold flow, so each collection opens its own
 * subscription for the round.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

// Streams web socket round updates and unsubscribes once the flow is closed.
internal fun RoundUpdatesRepository.observeRoundUpdatesFlow(roundPublicId: String): Flow<RoundUpdateEvent> =
    callbackFlow {
        h19WebSocket.subscribeToRoundUpdates(roundPublicId) { message ->
            launch {
                // Sending suspends, so each message gets a coroutine; messages mapped to null are
                // dropped.
                toRoundUpdateEvent(message)?.let { send(it) }
            }
        }
        // Holds the producer open until the collector cancels.
        awaitClose { h19WebSocket.unsubscribeFromRoundUpdates(roundPublicId) }
    }
