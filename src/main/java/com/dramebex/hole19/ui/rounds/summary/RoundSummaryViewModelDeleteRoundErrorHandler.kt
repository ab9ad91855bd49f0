/*
 * Coroutine exception handler for deleting a round: it logs each uncaught failure and, when a
 * callback was supplied, passes the throwable to it.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelDeleteRoundErrorHandler(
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
            // handleException cannot suspend, so the callback gets its own coroutine in the view
            // model's scope; without a callback the failure is only logged.
            viewModel.viewModelScope.launch {
                it.invoke(e)
            }
        }
    }
}
