/*
 * Acts as a CoroutineExceptionHandler context element: each uncaught failure is logged first, then
 * given to the optional suspending onError.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LoadStateErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let {
            // The callback gets its own coroutine in the model's viewModelScope because
            // handleException cannot suspend; with onError null, nothing happens beyond the log.
            model.viewModelScope.launch {
                it(e)
            }
        }
    }
}
