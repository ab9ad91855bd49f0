/*
 * Coroutine exception handler that logs each failure and forwards it to an optional suspend
 * callback, launched separately in the view model's coroutine scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class OnShareTotalScoreErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // This coroutine is separate from the failed one and does not include this handler, so
            // an exception thrown by onError is not handled here.
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
