/*
 * Logs each uncaught exception in its coroutine, then, only when onError is non-null, runs that
 * suspending callback in a coroutine launched on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class HandleShotSuggestionEventsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // A new coroutine is needed because the callback suspends; a cancelled viewModelScope
            // would stop it from running.
            model.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
