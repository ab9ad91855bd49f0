package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Logs uncaught coroutine failures from plays-like work and passes each one to an optional suspend
 * callback.
 */
class PlaysLikeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    /**
     * This method cannot suspend, so the callback is launched on the model's viewModelScope and
     * does not run inline.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With no callback, logging is the only effect.
        onError?.let { onErr ->
            model.viewModelScope.launch { onErr.invoke(exception) }
        }
    }
}
