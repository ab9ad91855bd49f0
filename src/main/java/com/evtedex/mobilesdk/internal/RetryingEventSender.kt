package com.evtedex.mobilesdk.internal

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RetryingEventSender(
    val baseUrl: String,
    val apiKey: String,
) : EventSender {
    /**
     * SupervisorJob keeps one failed child from cancelling the others launched in this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val retryDelayMillis = 1000L
    val queue = EventUploadQueue(LogUploader())

    init { scope.launch { sendWithRetry() } }

    /**
     * Queues a page-impression event for the page; the retry loop sends it.
     */
    suspend fun sendPageView(page: String) = SendCIEvent(this, page)()

    /**
     * Queues a consent (brand safety) event for the status; the retry loop sends it.
     */
    suspend fun sendBrandSafetyEventWithRetry(status: ConsentStatus) = EncodeAndEnqueueAction(status, this)()

    suspend fun sendWithRetry() {
        while (true) {
            // The delay comes first, so even the first flush waits one second, and every retry
            // waits the same.
            delay(retryDelayMillis)
            try {
                queue.flush()
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope ends the loop; other failures are swallowed.
                throw e
            } catch (e: Throwable) {
                // Failed flushes are retried after the next delay.
            }
        }
    }
}
