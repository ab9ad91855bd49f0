/*
 * Logs each uncaught coroutine exception it handles, then, if an onError callback was given,
 * passes the exception to that suspend callback in a new coroutine launched on the model's
 * viewModelScope.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PromotedChallengesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // A new coroutine is needed because handleException cannot suspend.
        onError?.let { onError ->
            model.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
