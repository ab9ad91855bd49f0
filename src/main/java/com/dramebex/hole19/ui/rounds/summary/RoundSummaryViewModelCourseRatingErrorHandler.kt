/*
 * Coroutine exception handler for course rating work that logs each failure and, if onError is
 * set, forwards the throwable to it.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundSummaryViewModelCourseRatingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        e: Throwable,
    ) {
        Log.e(e)
        onError?.let {
            // Launching on the view model's scope lets the suspending callback run even though
            // handleException itself is a plain function.
            viewModel.viewModelScope.launch {
                it.invoke(e)
            }
        }
    }
}
