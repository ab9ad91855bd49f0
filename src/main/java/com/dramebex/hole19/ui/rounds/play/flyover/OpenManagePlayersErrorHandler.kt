/*
 * Serves as the exception handler element of a coroutine context: any uncaught Throwable is logged
 * first, then handed to the optional suspend onError callback inside the view model's
 * viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OpenManagePlayersErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (t: Throwable) -> Unit)?,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        Log.e(throwable)

        // The launch lets a non-suspending handler call the suspend callback; because it uses
        // viewModelScope, it cannot run once that scope has been cancelled.
        onError?.let { f ->
            model.viewModelScope.launch {
                f(throwable)
            }
        }
    }
}
