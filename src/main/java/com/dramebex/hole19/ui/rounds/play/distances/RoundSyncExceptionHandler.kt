/*
 * Coroutine context element that handles uncaught exceptions from coroutines started with it by
 * passing them to Log.e and nothing more.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.sharedLegacy.logging.Log

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RoundSyncExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
