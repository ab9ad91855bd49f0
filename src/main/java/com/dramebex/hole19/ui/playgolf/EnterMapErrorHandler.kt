/*
 * Logs each uncaught coroutine exception, then, if an error callback exists, launches it in the
 * view model's scope with that exception.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EnterMapErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null callback makes logging the only effect.
        onError ?: return
        // The launch is needed because the callback suspends while handleException does not, so
        // the callback always runs after this call returns.
        viewModel.viewModelScope.launch {
            onError.invoke(exception)
        }
    }
}
