/*
 * Receives exceptions left uncaught by coroutines that carry this handler and logs them. A present
 * callback then gets each exception via a coroutine in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryOldViewModelSendScorecardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback's coroutine belongs to viewModelScope, so it stops once that scope is
        // cancelled.
        onError?.let {
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
