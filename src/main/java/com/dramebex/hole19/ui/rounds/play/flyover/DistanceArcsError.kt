/*
 * Passes the throwable straight to the given suspend onError callback.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

suspend fun distanceArcsError(onError: suspend (Throwable) -> Unit, e: Throwable) {
    onError(e)
}
