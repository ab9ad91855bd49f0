/*
 * A coroutine context element that logs each uncaught coroutine exception and, when a suspend
 * callback was supplied, passes the same exception to that callback in a fresh coroutine on the
 * view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadOttoInsightCellExceptionHandler1(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException is not a suspend function, so the callback needs its own launched
        // coroutine; a null callback leaves logging as the only effect, and a cancelled
        // viewModelScope means the callback never starts.
        onErrorInlined?.let { handler ->
            model.viewModelScope.launch {
                handler(exception)
            }
        }
    }
}
