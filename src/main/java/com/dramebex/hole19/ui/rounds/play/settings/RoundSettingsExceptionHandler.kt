/*
 * A coroutine exception handler that logs each uncaught failure it receives with Log.e; because it
 * is keyed by CoroutineExceptionHandler, it can be added to a coroutine context.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RoundSettingsExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
    }
}
