/*
 * Catches uncaught coroutine failures and logs them. If an error callback exists, it forwards the
 * exception to that callback in a fresh coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class SetupOptionsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (error: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // A separate launch is needed because the callback suspends and handleException does not.
        // Without a callback, the failure is only logged.
        onErrorInlined?.let { onError ->
            viewModel.viewModelScope.launch { onError(exception) }
        }
    }
}
