/*
 * Requests a token from the owner's debug API client with both arguments null.
 */
package com.evtedex.mobilesdk.internal

internal class ResultContinuation(private val owner: DebugApiClient) {
    suspend fun resume() = owner.requestToken(null, null)
}
