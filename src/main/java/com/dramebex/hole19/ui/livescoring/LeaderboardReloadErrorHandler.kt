/*
 * Logs each uncaught coroutine failure during leaderboard reloads and, when a callback was
 * supplied, passes the exception on to it.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class LeaderboardReloadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the suspending callback runs in a new coroutine
            // tied to the view model's lifetime.
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
