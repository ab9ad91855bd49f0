/*
 * Coroutine exception handler that logs each uncaught exception and then hands it to the optional
 * suspend callback.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StartPlaysLikeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // When no callback is supplied, logging is the only effect.
        onError?.let { onError ->
            model.viewModelScope.launch {
                // The callback may suspend but handleException may not, so it runs in a new
                // viewModelScope coroutine.
                onError(exception)
            }
        }
    }
}
