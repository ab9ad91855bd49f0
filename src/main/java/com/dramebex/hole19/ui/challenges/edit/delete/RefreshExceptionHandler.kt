/*
 * A coroutine exception handler for refreshes that logs the failure and then runs the optional
 * error callback. The callback is suspend and handleException is not, so the callback runs in a
 * new coroutine in the view model's scope.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** Logs the failure and runs [onError] in the view model's scope. */
class RefreshExceptionHandler(
    private val model: BaseViewModel,
    private val onError: (suspend (Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // With a null callback the failure is only logged.
        onError?.let { model.viewModelScope.launch { it(exception) } }
    }
}
