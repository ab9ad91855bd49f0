/*
 * Logs any exception left uncaught in the coroutines it is installed in. If a callback was given,
 * it runs that suspending callback in a new coroutine in the view model's scope, because the
 * failed coroutine can no longer run it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * An exception handler for collecting playersManager side effects.
 * */
class PlayersManagerSideEffectsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null callback the error is only logged.
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
