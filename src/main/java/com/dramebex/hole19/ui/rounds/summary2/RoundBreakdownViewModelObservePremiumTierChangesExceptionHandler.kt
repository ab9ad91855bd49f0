/*
 * Reports failures of the coroutine that observes premium tier changes: it logs each uncaught
 * exception, then passes it to an optional suspend callback run in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** Logs any exception from the `observePremiumTierChanges` coroutine and forwards it to [onError]. */
class RoundBreakdownViewModelObservePremiumTierChangesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // The callback is launched as a new coroutine because handleException itself cannot
        // suspend. A null onError means the exception is only logged.
        onError?.let { model.viewModelScope.launch { it(e) } }
    }
}
