/*
 * Invokes the suspend error callback with the failure and propagates anything it throws.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

internal suspend fun fetchRoundGroupErrorJob(callback: suspend (Throwable) -> Unit, exception: Throwable) {
    callback(exception)
}
