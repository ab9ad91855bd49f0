/*
 * Logs each uncaught coroutine exception, then, if onError is non-null, runs onError with that
 * exception in a new coroutine in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetOwnerRestrictedSettingsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // handleException cannot suspend, which is why it launches a new coroutine; if the view
        // model's scope is already cancelled, the callback never runs.
        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
