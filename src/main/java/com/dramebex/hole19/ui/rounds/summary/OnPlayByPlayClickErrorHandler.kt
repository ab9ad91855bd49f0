/*
 * Coroutine exception handler that records each failure through Log.e and, when given a callback,
 * runs it as a new coroutine in viewModelScope.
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
 * The key must be CoroutineExceptionHandler.Key so that the context lookup for an exception
 * handler finds this element.
 */
private class OnPlayByPlayClickErrorHandler(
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
