/*
 * Logs every uncaught coroutine exception and then, when a suspend callback was supplied, hands
 * the exception on to that callback.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditRoundTappedErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine on
        // viewModelScope; with a null callback the exception is only logged.
        onErrorInlined?.let { handler ->
            viewModel.viewModelScope.launch { handler(exception) }
        }
    }
}
