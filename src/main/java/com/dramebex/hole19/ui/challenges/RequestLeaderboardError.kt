package com.dramebex.hole19.ui.challenges

/**
 * Suspends until onError has handled the exception, and anything onError throws propagates to the
 * caller.
 */
suspend fun requestLeaderboardError(onError: suspend (Throwable) -> Unit, exception: Throwable) {
    onError(exception)
}
