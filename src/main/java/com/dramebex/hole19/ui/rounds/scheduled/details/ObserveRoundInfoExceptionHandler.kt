/*
 * Logs every uncaught coroutine failure and, when a callback is given, runs that suspend callback
 * in the view model's scope, because handleException itself cannot suspend.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class ObserveRoundInfoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        // A null onError means the exception is only logged.
        onError?.let {
            model.viewModelScope.launch { it(exception) }
        }
    }
}
