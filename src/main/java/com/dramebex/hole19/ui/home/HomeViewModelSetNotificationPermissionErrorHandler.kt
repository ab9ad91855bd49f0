/*
 * Logs uncaught coroutine exceptions and, when a callback exists, forwards each one to it; the
 * class is both the handler and its own context element, keyed by CoroutineExceptionHandler.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModelSetNotificationPermissionErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null callback means the error is only logged.
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
