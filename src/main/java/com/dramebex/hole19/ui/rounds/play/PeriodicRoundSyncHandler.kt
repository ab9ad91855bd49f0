/*
 * Exception handler for the periodic round sync coroutine: it logs every uncaught error, then,
 * when a callback exists, launches it on the view model's scope with that error.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PeriodicRoundSyncHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        Log.e(throwable)
        // With a null callback the error is only logged and nothing else reacts to it.
        onError?.let {
            model.viewModelScope.launch { it.invoke(throwable) }
        }
    }
}
