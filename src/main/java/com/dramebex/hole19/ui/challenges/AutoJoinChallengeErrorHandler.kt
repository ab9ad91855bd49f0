/*
 * Logs every exception that reaches it as a coroutine exception handler and, when a callback is
 * supplied, hands the exception to that callback. handleException is not a suspend function, so
 * the suspending callback runs in a new coroutine launched on the view model's scope.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class AutoJoinChallengeErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // With a null callback the exception is only logged.
            model.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
