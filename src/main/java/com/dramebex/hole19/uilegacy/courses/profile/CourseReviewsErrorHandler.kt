/*
 * Logs any uncaught coroutine exception, then passes it to an optional suspend callback that runs
 * on the given view model's scope.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CourseReviewsErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging happens first and for every exception, so it still occurs when onError is null
        // or its coroutine never runs.
        Log.e(exception)
        onError?.let { onError ->
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
