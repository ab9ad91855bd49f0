/*
 * Exception handler for the preemptive premium prompt work: every uncaught throwable is logged,
 * and the optional callback, if present, is started on the view model's scope with that throwable.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PreemptivePremiumPromptErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        Log.e(throwable)
        // Launching keeps the suspend callback off the handler's own non-suspending call.
        onError?.let {
            model.viewModelScope.launch { it.invoke(throwable) }
        }
    }
}
