/*
 * Catches uncaught coroutine failures once installed in a coroutine context, logs them, and
 * forwards each one to an optional suspending callback.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AddPlayersErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let {
            // handleException cannot suspend, so the callback runs in a new coroutine in the
            // model's viewModelScope; with a null callback only logging happens.
            model.viewModelScope.launch {
                it(e)
            }
        }
    }
}
