/*
 * Logs each uncaught coroutine exception and, when onError is supplied, runs onError with the
 * exception in a coroutine launched on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShowPlayerSettingsDialogExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // The new coroutine uses only the scope's own context and not this handler, so a failure
        // inside onError is handled by that scope.
        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }

    }
}
