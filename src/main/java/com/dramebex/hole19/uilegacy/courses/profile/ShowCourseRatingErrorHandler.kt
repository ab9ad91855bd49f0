/*
 * Acts as the CoroutineExceptionHandler element of a coroutine context, registered under the key
 * passed to the constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and hands it to onError on the view model's scope.
class ShowCourseRatingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // When onError is null, logging is the only handling the failure gets.
        if (onError != null) {
            // Because onError suspends, it runs in a new coroutine on viewModelScope, which is
            // cancelled together with the view model.
            viewModel.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
