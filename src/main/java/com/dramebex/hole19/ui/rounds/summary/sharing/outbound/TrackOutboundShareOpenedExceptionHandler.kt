/*
 * Logs uncaught coroutine failures and, when a callback is given, passes each failure to it from a
 * new coroutine in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * A null onError means failures are only logged.
 */
class TrackOutboundShareOpenedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs outside a suspend context, so the suspend callback needs a launched coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Hand the failure to the error callback on the view model's scope
        onError?.let { onTrackOutboundSharingOpenedError ->
            viewModel.viewModelScope.launch {
                onTrackOutboundSharingOpenedError.invoke(exception)
            }
        }
    }
}
