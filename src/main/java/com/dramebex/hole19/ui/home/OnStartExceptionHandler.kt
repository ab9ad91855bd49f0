/*
 * Joins a coroutine context under the given key and intercepts uncaught exceptions from coroutines
 * run with it. Each exception is logged, then forwarded to the optional suspend callback.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OnStartExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A suspend callback cannot be called directly here, so a coroutine in the model's
        // viewModelScope runs it. Without a callback, logging is the only effect.
        onError?.let { fn -> model.viewModelScope.launch { fn(exception) } }
    }
}
