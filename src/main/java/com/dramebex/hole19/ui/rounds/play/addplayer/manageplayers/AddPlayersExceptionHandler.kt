/*
 * Coroutine exception handler that logs every exception it receives and can forward it to a
 * suspend callback on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AddPlayersExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the callback runs in its own coroutine and
            // finishes after this method returns.
            model.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
