/*
 * Coroutine exception handler for hazard work. It logs each exception and, if a callback was
 * given, hands the exception to it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HazardsExceptionHandler(key: CoroutineExceptionHandler.Key,
                              private val onError: (suspend (Throwable) -> Unit)?,
                              private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The suspending callback is launched in viewModelScope because the handler itself cannot
        // suspend; with no callback, the error is only logged.
        onError?.let { onError ->
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }

}
