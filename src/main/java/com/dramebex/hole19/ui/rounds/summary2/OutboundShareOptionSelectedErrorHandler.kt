/*
 * Logs each uncaught coroutine exception, then gives it to the optional suspend callback when one
 * was passed in.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OutboundShareOptionSelectedErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Since handleException cannot suspend, the callback is launched on viewModelScope; a null
        // callback leaves logging as the only effect.
        onErrorInlined?.let { handler ->
            viewModel.viewModelScope.launch { handler(exception) }
        }
    }
}
