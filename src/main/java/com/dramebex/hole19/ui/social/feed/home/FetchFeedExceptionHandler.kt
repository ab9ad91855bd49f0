/*
 * Logs any uncaught exception from the coroutine this handler is installed in, then passes it to
 * an optional error callback on the view model's scope.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class FetchFeedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the suspend callback needs its own coroutine. With no
        // callback the error is only logged.
        if (onError != null) {
            // run the error callback in a new coroutine on the view model's scope
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
