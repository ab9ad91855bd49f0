/*
 * Logs every uncaught coroutine failure and, when a callback is supplied, hands the throwable to
 * it on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class GetRoundSummaryDataErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // handleException is not a suspend function, so the suspend callback needs a new
            // coroutine; viewModelScope does not carry this handler, so callback failures are not
            // routed back here.
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
