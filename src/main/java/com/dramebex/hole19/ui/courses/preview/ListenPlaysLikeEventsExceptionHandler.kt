/*
 * Coroutine exception handler that logs each uncaught failure, then forwards it to an optional
 * suspend callback on the model's scope.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ListenPlaysLikeEventsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback is suspending while handleException is not, so a new coroutine in
        // viewModelScope runs it; with no callback the failure is only logged.
        onError?.let { onError ->
            model.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
