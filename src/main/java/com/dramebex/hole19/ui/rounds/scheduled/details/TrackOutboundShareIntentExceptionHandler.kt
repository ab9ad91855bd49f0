/*
 * Logs each uncaught coroutine exception and, when onError is given, passes the exception to it in
 * a coroutine launched in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TrackOutboundShareIntentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // With a null onError only the log entry is made; a throw from onError is not routed back
        // through this handler.
        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }

    }
}
