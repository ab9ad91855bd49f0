/*
 * Handles uncaught coroutine failures when a round is excluded from stats: it logs the throwable,
 * then optionally reports it through a suspending callback.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelExcludeRoundFromStatsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        e: Throwable,
    ) {
        Log.e(e)
        onError?.let {
            // Calling the suspend callback from this non-suspending hook needs a new coroutine,
            // which runs in the given view model's scope.
            viewModel.viewModelScope.launch {
                it.invoke(e)
            }
        }
    }
}
