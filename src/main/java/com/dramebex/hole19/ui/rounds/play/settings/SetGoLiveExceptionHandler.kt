/*
 * Logs any uncaught coroutine failure. When a callback is given, it also passes the error to that
 * callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class SetGoLiveExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (error: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // handleException cannot suspend, so the suspending callback runs in its own launch. A
        // null callback means the failure is only logged.
        onErrorInlined?.let { onError ->
            viewModel.viewModelScope.launch { onError(exception) }
        }
    }
}
