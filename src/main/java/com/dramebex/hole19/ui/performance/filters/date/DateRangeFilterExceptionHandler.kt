/*
 * Logs each uncaught coroutine failure and, if an onError callback is given, passes the exception
 * to it in a new coroutine on the given view model's scope.
 */
package com.dramebex.hole19.ui.performance.filters.date

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DateRangeFilterExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // handleException cannot suspend, so the suspending callback runs in a new coroutine
            // tied to the view model's scope.
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
