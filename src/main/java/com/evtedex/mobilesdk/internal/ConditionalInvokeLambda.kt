/*
 * Suspends to call process on the owner, skipping the call entirely when owner is null.
 */
package com.evtedex.mobilesdk.internal

internal class ConditionalInvokeLambda(private val owner: DebugUtils?) {
    suspend fun run() { owner?.apply { this.process() } }
}
