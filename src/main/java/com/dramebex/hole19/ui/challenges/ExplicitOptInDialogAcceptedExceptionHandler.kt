/*
 * Handles uncaught coroutine exceptions for the opt-in dialog flow: it logs each one, then, if an
 * error callback was given, runs that suspend callback in a new coroutine on the view model's
 * scope.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ExplicitOptInDialogAcceptedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * handleException cannot suspend, so the callback is launched rather than called directly;
     * when onError is null, the exception is only logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
