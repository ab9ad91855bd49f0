/*
 * Logs any uncaught coroutine exception and, if a callback was supplied, launches it with that
 * exception on the view model's scope, since the callback suspends and handleException does not.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelOnShareScorecardClickHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null callback leaves logging as the only handling.
        onError?.let {
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
