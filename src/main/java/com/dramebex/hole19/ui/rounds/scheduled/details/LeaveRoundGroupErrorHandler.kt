/*
 * Serves as a coroutine context element under the CoroutineExceptionHandler key, so coroutines
 * started with it send their uncaught errors here.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LeaveRoundGroupErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // A null callback means the failure is only logged; otherwise it is passed on in a
        // separate coroutine in the view model's scope, because this method is not suspending.
        onError?.let {
            model.viewModelScope.launch {
                it(e)
            }
        }
    }
}
