/*
 * Holds one failure and hands it to the given suspending callback when run.
 */
package com.dramebex.hole19.ui.livescoring

class LeaderboardShareErrorReporter(
    private val onError: suspend (Throwable) -> Unit,
    private val throwable: Throwable
) {

    suspend fun run() {
        onError.invoke(throwable)
    }
}
