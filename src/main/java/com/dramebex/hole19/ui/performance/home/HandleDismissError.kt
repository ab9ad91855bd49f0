package com.dramebex.hole19.ui.performance.home

/**
 * Invokes the given error callback with the thrown exception.
 */
suspend inline fun handleDismissError(onError: suspend (Throwable) -> Unit, e: Throwable) {
    // Exceptions thrown by the callback propagate to the caller.
    onError(e)
}
