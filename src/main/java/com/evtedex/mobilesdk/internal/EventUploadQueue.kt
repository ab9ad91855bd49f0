/*
 * Buffers JSON events in memory under a mutex and uploads them in batches through the sender.
 * Enqueue and a failed flush both trim the buffer to its newest 5000 items. Flush takes up to 500
 * items from the front and puts them back at the front if the upload fails.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement

internal class EventUploadQueue(val sender: LogUploader) {

    private val pendingItems = mutableListOf<JsonElement>()
    private val mutex = Mutex()

    suspend fun enqueue(element: JsonElement) {
        mutex.withLock {
            pendingItems.add(element)
            // For example, 5001 items give an excess of 1, so the oldest item is dropped.
            val excess = pendingItems.size - 5000
            if (excess > 0) {
                pendingItems.subList(0, excess).clear()
            }
        }
    }

    suspend fun flush() {
        val items =
            mutex.withLock {
                if (pendingItems.isEmpty()) {
                    return
                }
                val batchSize = minOf(500, pendingItems.size)
                val snapshot = ArrayList(pendingItems.subList(0, batchSize))
                pendingItems.subList(0, batchSize).clear()
                snapshot
            }

        // A thrown exception and a failed upload result are both treated as a failure.
        val success = runCatching { sender.postLogs(items) }.getOrElse { Result.failure(it) }

        if (success.isFailure) {
            mutex.withLock {
                // The batch is put back ahead of items added during the upload, which keeps the
                // original order.
                pendingItems.addAll(0, items)
                val excess = pendingItems.size - 5000
                if (excess > 0) {
                    pendingItems.subList(0, excess).clear()
                }
            }
        }
    }
}
