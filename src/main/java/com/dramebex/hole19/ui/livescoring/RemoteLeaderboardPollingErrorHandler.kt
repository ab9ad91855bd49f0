/*
 * Serves as the exception handler of the coroutine context it is added to, stored there under the
 * supplied key. An uncaught exception is always logged first. When onError is non-null, the
 * exception is forwarded to it afterwards.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Logs uncaught coroutine exceptions and forwards them to [onError], if given, on the view model scope.
 */
class RemoteLeaderboardPollingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        if (onError != null) {
            // handleException is a plain function, so the suspending callback is run by launching
            // a coroutine in the view model scope.
            viewModel.viewModelScope.launch {
                onError.invoke(exception)
            }
        }
    }
}
