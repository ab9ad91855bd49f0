/*
 * Turns a (public id, group id) pair into the stream of update values for that round and forwards
 * them to the collector.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

private class ObserveRoundUpdatesFlatMapLatest<T>(private val repository: RoundUpdatesRepository) :
    suspend (FlowCollector<T>, Pair<String, String?>) -> Unit {
    override suspend operator fun invoke(
        flowCollector: FlowCollector<T>,
        pair: Pair<String, String?>,
    ) {
        val publicId = pair.first
        // callbackFlow hands its producer scope to subscribeToRoundUpdates, and emitAll suspends
        // until that flow ends; only the public id picks the subscription.
        flowCollector.emitAll(callbackFlow { repository.subscribeToRoundUpdates(this, publicId) })
    }
}
