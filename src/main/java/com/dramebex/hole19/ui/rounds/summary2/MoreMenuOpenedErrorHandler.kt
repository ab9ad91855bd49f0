/*
 * Handles uncaught coroutine exceptions by logging them and, if a suspend callback exists,
 * forwarding the exception to it.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MoreMenuOpenedErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A new coroutine on viewModelScope is needed because handleException is not a suspend
        // function; when the callback is null, nothing beyond the log happens.
        onErrorInlined?.let { handler ->
            viewModel.viewModelScope.launch { handler(exception) }
        }
    }
}
