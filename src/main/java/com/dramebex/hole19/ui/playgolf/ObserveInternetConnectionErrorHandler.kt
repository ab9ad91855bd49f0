/*
 * Logs any uncaught exception from the coroutine it is attached to, then, if a callback was
 * supplied, hands the exception to it on the view model's scope.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ObserveInternetConnectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError ?: return
        // The callback suspends, but this method cannot, so a separate coroutine runs the callback
        // after handleException has already returned.
        viewModel.viewModelScope.launch {
            onError.invoke(exception)
        }
    }
}
