/*
 * Logs an uncaught coroutine failure and, when a callback is given, passes the exception to it in
 * a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The element is stored under the handler key, so coroutines running with this context use it as
 * their exception handler.
 */
class ClubRecommendationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback suspends, so it can't be called directly from handleException; with a null
        // callback the failure is only logged.
        onError?.let { f ->
            viewModel.viewModelScope.launch { f(exception) }
        }
    }
}
