/*
 * Coroutine exception handler that only logs uncaught failures. Nothing reaches the UI, and the
 * caller supplies the context key.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SetupOptionsAsyncExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
