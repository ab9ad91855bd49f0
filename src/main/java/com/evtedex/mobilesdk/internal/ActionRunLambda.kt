/*
 * Calling an instance suspends until repo.retryAfterDelay() finishes.
 */
package com.evtedex.mobilesdk.internal

internal class ActionRunLambda(val repo: AdLoadViewModel) {
    suspend operator fun invoke() {
        repo.retryAfterDelay()
    }
}
