/*
 * Logs a failed coroutine's exception and, only if an onError callback is passed, runs it in a new
 * coroutine of the view model's scope. With the default null callback, the failure is only logged.
 */
package com.dramebex.hole19.system.deeplink

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class IntentErrorHandler(
    key: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val viewModel: BaseViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.also { onError ->
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
