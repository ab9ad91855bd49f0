/*
 * Coroutine exception handler for leaderboard work that logs every uncaught failure. If a callback
 * was given, it then runs that callback in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LeaderboardErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the suspending callback needs its own coroutine.
            // With a null callback the error is only logged.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
