/*
 * Coroutine exception handler for insight fetching: logs the throwable, then passes it to an
 * optional suspend callback in the view model's scope.
 */
package com.dramebex.hole19.ui.performance.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FetchPerformanceInsightsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // A new coroutine is needed because the callback suspends and this override cannot; a null
        // callback leaves logging as the only effect.
        onError?.let { onError -> model.viewModelScope.launch { onError.invoke(exception) } }
    }
}
