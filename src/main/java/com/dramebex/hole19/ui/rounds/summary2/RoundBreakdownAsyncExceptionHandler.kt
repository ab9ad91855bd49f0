/*
 * Coroutine exception handler that logs each exception it receives through Log.e and does nothing
 * else; the context key comes from the caller rather than being fixed.
 */
package com.dramebex.hole19.ui.rounds.summary2

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RoundBreakdownAsyncExceptionHandler(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
