/*
 * Coroutine exception handler that only logs uncaught failures; unlike the other handlers here, it
 * has no callback and no view model.
 */
package com.dramebex.hole19.ui.rounds.summary2

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class StartRoundReviewAsyncExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
    }
}
