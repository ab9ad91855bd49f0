/*
 * Logs any uncaught coroutine failure and, if a callback was supplied, hands the exception to it
 * in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The key is passed straight to the context element, so callers give CoroutineExceptionHandler.Key
 * for the coroutine machinery to find this as the handler.
 */
internal class FinishOutdatedRoundExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // The callback suspends and handleException does not, so it must run in a launched
            // coroutine.
            model.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
