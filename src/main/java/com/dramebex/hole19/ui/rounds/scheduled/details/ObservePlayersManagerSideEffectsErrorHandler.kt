/*
 * Logs an uncaught coroutine failure, then gives it to an optional suspend callback. As a context
 * element keyed by CoroutineExceptionHandler, it catches failures from coroutines that include it
 * in their context.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ObservePlayersManagerSideEffectsErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException is a plain function, so the suspend callback is run in a new coroutine
        // on the model's viewModelScope; a null onError leaves only the log entry.
        onError?.let { callback ->
            model.viewModelScope.launch { observePlayersManagerSideEffectsErrorJob(callback, exception) }
        }
    }
}
