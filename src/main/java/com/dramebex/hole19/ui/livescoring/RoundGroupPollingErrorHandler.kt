/*
 * Catches exceptions that escape coroutines carrying this element, which sits in their context
 * under the given key. Every such exception is logged. Only when an onError callback was given is
 * the exception then also delivered to it.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Logs uncaught coroutine exceptions and forwards them to [onError], if given, on the view model scope.
 */
class RoundGroupPollingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // The callback suspends, so it is started in its own coroutine on the view model scope
            // rather than called directly.
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
