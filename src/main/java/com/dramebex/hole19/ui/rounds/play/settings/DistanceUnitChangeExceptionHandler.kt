/*
 * Logs an uncaught coroutine exception and relays it to an optional suspend callback, launched on
 * the view model's scope because handling itself cannot suspend.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DistanceUnitChangeExceptionHandler(
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.run {
            // An exception thrown by onError does not come back to this handler; viewModelScope's
            // own context handles it.
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
