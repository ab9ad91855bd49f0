/*
 * Passes an exception to a suspend error callback, running it in the caller's coroutine.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

suspend fun reportUpdatePlayerError(onError: (suspend (Throwable) -> Unit), exception: Throwable) {
    onError(exception)
}
