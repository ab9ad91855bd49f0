/*
 * Uncaught-exception handler for ending a round, placed in a coroutine context under the key the
 * caller supplies; every error is logged first.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelEndRoundErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        e: Throwable,
    ) {
        Log.e(e)
        // With no callback only the log happens; otherwise the suspending callback is launched in
        // viewModelScope, because this method cannot suspend.
        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(e)
            }
        }
    }
}
