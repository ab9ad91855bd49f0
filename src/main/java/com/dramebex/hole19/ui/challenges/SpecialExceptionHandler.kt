/*
 * Handles uncaught coroutine exceptions by logging them. If a suspend onError callback is set, it
 * is launched in the given view model's viewModelScope.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SpecialExceptionHandler(
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // A new launch is needed because handleException is not a suspend function. When onError
        // is null, nothing runs after the log.
        onError?.let { onError ->
            model.viewModelScope.launch { onError(exception) }
        }
    }
}
