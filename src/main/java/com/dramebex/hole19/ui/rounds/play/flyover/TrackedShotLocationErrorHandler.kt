/*
 * Handles exceptions that escape coroutines running with this element: each one is logged, and a
 * non-null error callback is then invoked inside a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TrackedShotLocationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        // With a null callback the exception is only logged.
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
