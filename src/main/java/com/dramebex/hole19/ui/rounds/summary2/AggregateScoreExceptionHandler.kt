/*
 * Logs each exception handed to this coroutine handler, then passes it to the optional error
 * callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AggregateScoreExceptionHandler (
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable?) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // The local copy lets the launched block call the value that was null-checked.
        val localOnError = onError
        Log.e(exception)
        if (localOnError != null) {
            // handleException cannot suspend, so the callback runs in its own coroutine.
            viewModel.viewModelScope.launch { localOnError(exception) }
        }
    }
}
