/*
 * Coroutine exception handler that writes each exception it receives to the log. If an error
 * callback was given, it then runs that callback with the exception in the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ManageRoundPlayersExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Logging comes before the null check, so the exception is recorded even when onError is null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // The error callback runs in the view model's own scope
        onError?.let {
            // handleException cannot suspend, so the suspending callback needs a new coroutine to
            // run in.
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }

}
