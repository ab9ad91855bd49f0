/*
 * Logs every uncaught coroutine exception it receives and takes no further action, so failures are
 * recorded but never passed on.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AsyncExceptionHandler : AbstractCoroutineContextElement,
    CoroutineExceptionHandler {
    constructor(key: CoroutineExceptionHandler.Key) : super(key)
    /**
     * Whichever key is passed becomes this element's key in the coroutine context.
     */
    constructor(key: CoroutineContext.Key<*>) : super(key)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
