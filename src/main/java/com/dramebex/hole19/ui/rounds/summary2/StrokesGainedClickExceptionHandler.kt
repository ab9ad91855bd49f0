/*
 * Takes uncaught exceptions from coroutines whose context includes it, logs them, and passes them
 * on to an optional suspend error callback.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class StrokesGainedClickExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable?) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val localOnError = onError
        // The exception is logged first, whether or not a callback exists.
        Log.e(exception)
        if (localOnError != null) {
            // A separate coroutine on viewModelScope is needed because the callback suspends and
            // this method does not.
            viewModel.viewModelScope.launch { localOnError(exception) }
        }
    }
}
