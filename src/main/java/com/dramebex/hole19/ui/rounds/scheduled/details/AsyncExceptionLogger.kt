/*
 * Logs each uncaught coroutine exception whose context holds this handler, and does nothing else
 * with it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AsyncExceptionLogger : AbstractCoroutineContextElement,
    CoroutineExceptionHandler {

    constructor(key: CoroutineExceptionHandler.Key) : super(key)

    /**
     * Coroutines look up their handler by CoroutineExceptionHandler.Key, so with any other key
     * this element is not used as a handler.
     */
    constructor(key: CoroutineContext.Key<*>) : super(key)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
