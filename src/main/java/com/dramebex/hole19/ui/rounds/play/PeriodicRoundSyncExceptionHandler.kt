/*
 * Logs uncaught coroutine exceptions and forwards each one to an optional suspending callback. The
 * instance becomes a context element keyed by CoroutineExceptionHandler, so it can be passed to
 * launch.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PeriodicRoundSyncExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // The callback needs a coroutine of its own. If the view model's scope is already
        // cancelled, the new coroutine is cancelled before its body runs, so the callback is
        // skipped.
        onError?.let { onError ->
            viewModel.viewModelScope.launch {
                onError.invoke(e)
            }
        }
    }
}
