/*
 * Handles uncaught exceptions of the coroutine it is added to: logs every one, then, if a suspend
 * callback was given, runs it with the exception in the view model's scope.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModelSetupInAppNotificationCountHandlingErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Runs synchronously on failure, so the callback is deferred to a new coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
