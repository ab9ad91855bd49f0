/*
 * Records each uncaught coroutine exception in the log and, when an onError callback exists, hands
 * the exception to it asynchronously.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetHomeCourseExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // The callback runs in viewModelScope rather than in the failed coroutine's scope, so
            // it does not run once the view model's scope has been cancelled.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
