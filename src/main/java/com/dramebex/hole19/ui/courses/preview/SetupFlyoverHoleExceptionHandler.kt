/*
 * Coroutine exception handler that logs each uncaught exception and then passes it to the optional
 * callback.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetupFlyoverHoleExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null callback, the exception is only logged.
        onError?.let { onError ->
            model.viewModelScope.launch {
                // handleException cannot suspend, so the callback runs in a new coroutine launched
                // in viewModelScope.
                onError(exception)
            }
        }
    }
}
