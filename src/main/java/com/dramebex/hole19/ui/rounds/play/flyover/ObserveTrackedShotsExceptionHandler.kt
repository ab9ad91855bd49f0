/*
 * Coroutine exception handler that logs every exception it is handed and, when an error callback
 * was supplied, runs that callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ObserveTrackedShotsExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(
    key = CoroutineExceptionHandler,
), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)

        // With a null callback the failure is only logged; the suspending callback is launched
        // because this hook cannot suspend.
        onError?.let { handler ->
            viewModel.viewModelScope.launch {
                handler(exception)
            }
        }
    }
}
