/*
 * Logs exceptions that escape coroutines carrying this element, then, when an error callback
 * exists, runs it in a fresh coroutine on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TeeCoordinateErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the suspending callback is launched here rather
            // than called directly.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
