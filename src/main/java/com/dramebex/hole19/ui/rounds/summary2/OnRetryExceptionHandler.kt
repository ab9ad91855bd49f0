package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and, if given, hands it to onError in a new coroutine on the view model scope.
internal class OnRetryExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so onError runs in a new coroutine. Anything onError
            // throws goes to the scope's own handling, not back to this handler.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
