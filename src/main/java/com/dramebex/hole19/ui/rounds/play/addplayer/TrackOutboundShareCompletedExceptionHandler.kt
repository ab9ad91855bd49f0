/*
 * Handles a coroutine failure by logging it first and then, if onError is set, running that
 * suspend callback. Because handleException cannot suspend, the callback is started as a new
 * coroutine in the model's viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class TrackOutboundShareCompletedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        this.onError?.let {
            // The relaunched callback is tied to the view model's scope, so it stops when that
            // scope is cancelled.
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
