/*
 * Logs any uncaught exception from coroutines whose context includes this handler, then passes it
 * to the optional suspending onError.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LeaveRoundGroupLaunchErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let {
            // Launching in viewModelScope is how this non-suspending method can call the
            // suspending callback; if onError is null, the log line is the only effect.
            model.viewModelScope.launch {
                it(e)
            }
        }
    }
}
