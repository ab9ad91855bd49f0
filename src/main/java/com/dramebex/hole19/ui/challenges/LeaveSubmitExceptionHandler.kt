/*
 * Catches uncaught coroutine exceptions from the leave-submit flow. It logs each exception and, if
 * a suspend error callback was supplied, starts a coroutine on the given view model's scope to run
 * it.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LeaveSubmitExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * A coroutine is launched because handleException cannot call a suspend function; if onError
     * is null, the error is only logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
