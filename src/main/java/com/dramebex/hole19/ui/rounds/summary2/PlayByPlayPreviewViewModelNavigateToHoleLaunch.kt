package com.dramebex.hole19.ui.rounds.summary2

import kotlinx.coroutines.CoroutineScope

// Passes the caught exception to onError from within a launched coroutine.
class PlayByPlayPreviewViewModelNavigateToHoleLaunch(
    private val onError: suspend (Throwable) -> Unit,
    private val exception: Throwable
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the exception captured at construction, so each instance reports one fixed failure.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        onError(exception)
    }
}
