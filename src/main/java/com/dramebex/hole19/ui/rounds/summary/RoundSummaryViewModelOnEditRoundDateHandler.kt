/*
 * Logs any uncaught coroutine failure, then passes the exception to the optional callback inside a
 * new view-model-scope coroutine, because the callback suspends and handleException cannot.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelOnEditRoundDateHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // When the callback is null, the exception is only logged.
        onError?.let {
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
