/*
 * Passes the throwable unchanged to the supplied onError callback, doing nothing else.
 */
package com.dramebex.hole19.ui.rounds.play

internal suspend fun handleRoundGroupPollingFailure(
    onError: suspend (Throwable) -> Unit,
    throwable: Throwable,
) {
    onError(throwable)
}
