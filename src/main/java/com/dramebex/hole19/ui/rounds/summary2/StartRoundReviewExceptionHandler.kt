/*
 * Coroutine exception handler that logs every uncaught failure, then passes it to an optional
 * suspend callback.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StartRoundReviewExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        // The callback runs in a new viewModelScope coroutine because handleException cannot
        // suspend; without a callback, logging is the only effect.
        onError?.let { callback ->
            viewModel.viewModelScope.launch {
                callback(exception)
            }
        }
    }
}
