/*
 * Logs each uncaught coroutine failure and, when a callback exists, forwards it through
 * TrackOutboundShareCompletedErrorAction.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class TrackOutboundShareCompletedExceptionHandler(
    val onErrorInlined: (suspend (throwable: Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Without a callback, handling ends after logging.
        val onError = onErrorInlined ?: return
        // handleException is not suspending, so the callback runs in a coroutine launched on the
        // view model's scope.
        model.viewModelScope.launch {
            TrackOutboundShareCompletedErrorAction(onError, exception)()
        }
    }
}
