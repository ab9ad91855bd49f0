/*
 * Logs uncaught exceptions from the coroutine it is installed in, and forwards each one to a
 * suspend error callback when one was supplied.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class GetHomeFeedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // run the error callback in a new coroutine on the view model's scope
            viewModel.viewModelScope.launch {
                // This coroutine uses viewModelScope's own context, which lacks this handler, and
                // it does not run if that scope is already cancelled.
                onError.invoke(exception)
            }
        }
    }
}
