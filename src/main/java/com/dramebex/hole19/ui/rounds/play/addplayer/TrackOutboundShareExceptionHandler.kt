/*
 * Logs any uncaught coroutine exception. When an onError callback is supplied, it passes the
 * exception on by launching that callback in the given model's viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class TrackOutboundShareExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        this.onError?.let {
            // A new coroutine is needed because onError suspends and handleException does not. If
            // onError is null, the failure is only logged.
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
