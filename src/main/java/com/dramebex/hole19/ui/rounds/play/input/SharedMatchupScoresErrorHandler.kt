/*
 * Coroutine exception handler that logs each exception it receives. When an onError callback is
 * given, it also runs that callback in a new coroutine on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SharedMatchupScoresErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // handleException cannot suspend, so the suspend callback needs a coroutine of its
            // own.
            model.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
