/*
 * Logs an uncaught coroutine exception, then, if a callback was given, hands the exception to it
 * in a new coroutine on the view model's scope, because handleException cannot suspend.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ConcedeHoleErrorHandler(key: CoroutineExceptionHandler.Key, val onError: (suspend (Throwable) -> Unit)?, val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // If the view model's scope is already cancelled, this coroutine never runs the
            // callback.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
