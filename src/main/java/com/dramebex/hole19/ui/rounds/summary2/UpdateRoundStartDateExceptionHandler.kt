/*
 * Provides a coroutine exception handler that logs each uncaught exception and then, if a callback
 * was given, runs it in a fresh coroutine on the view model's scope. The key passed in is given to
 * AbstractCoroutineContextElement and so decides the context slot the handler fills. With a null
 * callback, the handler only logs.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Logs the exception and, if set, runs [onError] with it in the view model's scope.
 */
class UpdateRoundStartDateExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Logging happens synchronously, before any callback. The callback is launched because this
     * method cannot suspend, and it runs only while viewModelScope is active.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let { errorHandler ->
            viewModel.viewModelScope.launch {
                errorHandler(exception)
            }
        }
    }
}
