package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and, if given, hands it to onError in a new coroutine on the view model scope.
internal class RetryImageDownloadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so onError is launched separately. If the view model
            // scope is already cancelled, the coroutine never starts and onError is skipped.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
