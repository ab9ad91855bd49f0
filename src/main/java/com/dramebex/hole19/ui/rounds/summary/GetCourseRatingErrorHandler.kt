/*
 * Acts as the exception handler of a coroutine context: each uncaught exception is logged, then
 * given to the optional suspend callback inside a new viewModelScope coroutine.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class GetCourseRatingErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        onError?.let {
            viewModel.viewModelScope.launch {
                // The callback receives the same Throwable that was logged, with no wrapping or
                // filtering here.
                it(exception)
            }
        }
    }
}
