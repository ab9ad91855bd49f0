/*
 * Acts as the exception handler for coroutines that carry it: each exception is logged first, then
 * passed to onError when one was supplied.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundTakeawayTappedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable?) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Captured in a local so that the launched block calls the same non-null value that the
        // check below sees.
        val localOnError = onError
        Log.e(exception)
        if (localOnError != null) {
            viewModel.viewModelScope.launch { localOnError(exception) }
        }
    }
}
