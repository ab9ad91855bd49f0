/*
 * Catches uncaught coroutine exceptions, logs them, and, when a callback is present, runs it with
 * the exception in a coroutine launched on the view model's scope.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnSuggestedUserEventExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The context argument goes unused; only the exception is logged and forwarded.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // Launching here lets the suspend onError run from this non-suspending method.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
