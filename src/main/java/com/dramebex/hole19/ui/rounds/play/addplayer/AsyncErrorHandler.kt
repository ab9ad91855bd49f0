/*
 * Coroutine exception handler whose only action is to log each uncaught exception through Log.e;
 * the two constructors let the caller choose the context key it is registered under.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AsyncErrorHandler : AbstractCoroutineContextElement, CoroutineExceptionHandler {
    constructor(key: CoroutineExceptionHandler.Key) : super(key)

    constructor(key: CoroutineContext.Key<*>) : super(key)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
