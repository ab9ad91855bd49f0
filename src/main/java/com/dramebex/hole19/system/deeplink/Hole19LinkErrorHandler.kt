/*
 * Logs a failed coroutine's exception. When a callback was given, it starts that suspending
 * callback in a new coroutine of the view model's scope, because handleException itself cannot
 * suspend.
 */
package com.dramebex.hole19.system.deeplink

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * [CoroutineExceptionHandler] that logs the exception and, if given, runs the suspending
 * [onError] in the [viewModelScope] of [viewModel].
 */
class Hole19LinkErrorHandler(
    key: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The coroutine machinery calls this only because the element is stored under
     * CoroutineExceptionHandler.Key, which the default key argument supplies.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.also { onError ->
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
