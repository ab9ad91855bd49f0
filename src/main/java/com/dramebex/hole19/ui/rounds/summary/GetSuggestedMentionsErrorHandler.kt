/*
 * Coroutine exception handler that logs each failure it receives and, if onError is non-null, runs
 * that suspend callback with the throwable inside the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Lookups of the handler go through the context key, so callers must pass
 * CoroutineExceptionHandler.Key.
 */
private class GetSuggestedMentionsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
