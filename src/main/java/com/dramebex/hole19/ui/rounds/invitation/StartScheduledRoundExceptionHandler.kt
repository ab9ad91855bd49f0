/*
 * Logs every exception that reaches this handler. When an error callback is given, it passes the
 * exception to that callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.invitation

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Registered under the CoroutineExceptionHandler key, so it can be added to a coroutine context
 * and found there as that context's exception handler.
 */
class StartScheduledRoundExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The error callback runs in a fresh coroutine on the view model scope
        onError?.let { callback ->
            viewModel.viewModelScope.launch {
                callback(exception)
            }
        }
    }
}
