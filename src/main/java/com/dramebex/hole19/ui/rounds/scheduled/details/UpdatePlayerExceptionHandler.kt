/*
 * Handles uncaught coroutine failures by logging each one and, if an error callback was given,
 * running that callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class UpdatePlayerExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null onError the failure is only logged, and because onError is a suspend
        // function it has to run inside the launched coroutine rather than directly in
        // handleException.
        onError?.let { onError ->
            // Report the failure from the view model's scope
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
