/*
 * Logs every exception it receives as a coroutine exception handler, then forwards it to the
 * optional onError callback inside the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The element is stored under CoroutineExceptionHandler.Key, the key coroutines use to find their
 * exception handler.
 */
class RoundBreakdownTappedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable?) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val localOnError = onError
        Log.e(exception)
        // With no callback, the exception is only logged.
        if (localOnError != null) {
            viewModel.viewModelScope.launch { localOnError(exception) }
        }
    }
}
