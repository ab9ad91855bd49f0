/*
 * Singleton coroutine exception handler that only logs, so a launch using it keeps uncaught
 * exceptions from the default handler.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal object SpecialAsyncExceptionHandler1 : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
