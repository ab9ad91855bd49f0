/*
 * Coroutine exception handler that logs every uncaught exception and hands it to an optional
 * callback on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class RemovePlayerExceptionHandler(
    private val viewModel: BaseViewModel,
    private val onError: (suspend (Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback is a suspend function and handleException cannot suspend, so the callback
        // runs in its own launched coroutine.
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
