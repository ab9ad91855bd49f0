/*
 * Stores a callback and a nullable throwable, and run passes that throwable to the callback.
 */
package com.dramebex.hole19.ui.rounds.summary2

class SetHasSeenScorecardTooltipErrorAction(
    private val onError: suspend (Throwable?) -> Unit,
    private val throwable: Throwable?,
) {
    suspend fun run() {
        onError(throwable)
    }
}
