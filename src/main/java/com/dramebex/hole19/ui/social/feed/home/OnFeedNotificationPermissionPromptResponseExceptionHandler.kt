/*
 * Logs any uncaught exception from its coroutine and, when an error callback exists, runs that
 * callback with the exception in a coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key sets the element's context slot. CoroutineExceptionHandler.Key makes coroutines treat
 * this element as their handler.
 */
internal class OnFeedNotificationPermissionPromptResponseExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // run the error callback in a new coroutine on the view model's scope
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
