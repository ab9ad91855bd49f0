/*
 * Logs every exception this handler receives and forwards it to an optional suspend callback
 * launched in the view model's coroutine scope.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AutoZoomChangeExceptionHandler(
    private val onError: (suspend (exception: Throwable) -> Unit)?,
                                      private val model: BaseViewModel
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null callback the exception is only logged: nothing is launched and no error
        // reaches the caller.
        onError?.run {
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
