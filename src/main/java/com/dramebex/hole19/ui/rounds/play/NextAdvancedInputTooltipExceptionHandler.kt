/*
 * Logs each exception that a coroutine leaves uncaught and, if a callback was supplied, passes the
 * exception on to it. Adding an instance to a coroutine context registers it under the
 * CoroutineExceptionHandler key.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class NextAdvancedInputTooltipExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // With a null callback the exception is only logged. Otherwise the callback runs in a new
        // coroutine on the view model's scope, because it suspends and this method cannot.
        onError?.let { onError ->
            viewModel.viewModelScope.launch {
                onError.invoke(e)
            }
        }
    }
}
