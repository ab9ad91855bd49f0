/*
 * Logs any uncaught coroutine failure it receives and, when a callback was supplied, forwards the
 * exception to that callback on the given view model's scope.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnExplicitOptInDialogDismissedExceptionHandler(
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Hand the failure to the error callback on the view model's scope
        onError?.let {
            // A separate coroutine is needed because onError suspends while handleException does
            // not; a null onError leaves only the log entry.
            model.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
