/*
 * Acts as a coroutine exception handler: it logs any exception that reaches it and, when onError
 * is non-null, passes the throwable to it inside a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class NavigateToLeaderboardErrorHandler(key: CoroutineExceptionHandler.Key, val onError: (suspend (Throwable) -> Unit)?, val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging comes first and always runs, so the failure is recorded even with no callback or
        // a cancelled scope.
        Log.e(exception)
        onError?.let {
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
