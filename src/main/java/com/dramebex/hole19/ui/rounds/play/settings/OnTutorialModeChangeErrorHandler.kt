/*
 * Works as a coroutine exception handler element: every uncaught exception reaching it is logged,
 * and any supplied suspend callback then receives that exception.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** Logs the exception, then hands it to [onError] in the view model's scope. */
class OnTutorialModeChangeErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * This is a plain function, so the suspending callback must be launched rather than called
     * inline.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let { onErrorHandler ->
            viewModel.viewModelScope.launch {
                // The callback executes in a new coroutine on the view model's scope. When the
                // callback is null, the exception is only logged.
                onErrorHandler(exception)
            }
        }
    }
}
