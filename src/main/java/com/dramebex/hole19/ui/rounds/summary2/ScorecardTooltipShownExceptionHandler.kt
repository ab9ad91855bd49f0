/*
 * Logs each exception that reaches this coroutine handler and, when onError is not null, runs
 * onError with that exception in a fresh viewModelScope coroutine.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ScorecardTooltipShownExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable?) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Not a suspend function, so it cannot call onError directly.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val localOnError = onError
        Log.e(exception)
        // A null onError means the exception is logged and nothing else happens.
        if (localOnError != null) {
            viewModel.viewModelScope.launch { localOnError(exception) }
        }
    }
}
