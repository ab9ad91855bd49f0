/*
 * Logs an uncaught coroutine failure and relays it to an optional suspend callback. It is
 * installed as a CoroutineExceptionHandler context element, so any coroutine launched with it in
 * its context reports failures here.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ObserveNetworkConnectionErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A suspend callback cannot run inside handleException, so a new coroutine is launched on
        // the model's viewModelScope; when onError is null, the failure is logged only.
        onError?.let { callback ->
            model.viewModelScope.launch { observeNetworkConnectionErrorJob(callback, exception) }
        }
    }
}
