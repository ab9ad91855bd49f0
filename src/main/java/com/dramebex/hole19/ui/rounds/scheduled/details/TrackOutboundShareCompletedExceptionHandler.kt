/*
 * Logs each uncaught coroutine exception, then, if onError is non-null, runs onError with that
 * exception in a new coroutine in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TrackOutboundShareCompletedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // The launch is needed because handleException is not a suspend function; once the view
        // model's scope is cancelled, the callback is skipped.
        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }

    }
}
