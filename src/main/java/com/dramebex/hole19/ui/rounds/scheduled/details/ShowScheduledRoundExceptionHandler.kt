/*
 * Logs every uncaught coroutine exception. When an error callback is given, it also passes the
 * exception to that callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShowScheduledRoundExceptionHandler(private val onError: (suspend (Throwable) -> Unit)?, private val model: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException is not a suspend function, so the suspend callback can only run in a
        // launched coroutine. A null callback means the exception is only logged.
        onError?.let { model.viewModelScope.launch { it.invoke(exception) } }
    }
}
