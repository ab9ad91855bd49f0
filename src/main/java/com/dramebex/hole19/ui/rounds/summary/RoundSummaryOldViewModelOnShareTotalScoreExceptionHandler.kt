/*
 * Logs any uncaught exception from coroutines that carry this handler. When a callback exists, it
 * then passes the exception to that callback on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryOldViewModelOnShareTotalScoreExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the callback gets its own coroutine, which is
            // cancelled along with that scope.
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
