package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and, if given, hands it to onError in a new coroutine on the view model scope.
internal class NavigateToHoleExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the suspend onError gets its own coroutine. That
            // coroutine lacks this handler, and it never runs once the view model scope is
            // cancelled.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
