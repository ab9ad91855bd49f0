/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that logs uncaught
 * exceptions and does nothing else.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AsyncExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
