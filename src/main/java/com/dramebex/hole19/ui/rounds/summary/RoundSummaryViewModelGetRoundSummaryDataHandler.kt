/*
 * Logs every uncaught coroutine failure, then, if a callback was given, hands the exception to it
 * in a new coroutine on the view model's scope, because handleException cannot suspend itself.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelGetRoundSummaryDataHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null callback means the failure is only logged.
        onError?.let {
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
