/*
 * Logs an uncaught coroutine exception and, if a callback was given, runs that suspend callback
 * with it on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AutoChangeHoleChangeExceptionHandler(
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.run {
            // handleException cannot suspend, so the callback runs in a new coroutine, and that
            // coroutine does not carry this handler.
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
