/*
 * Handles uncaught coroutine failures by logging each one and passing it to the onError callback
 * when one is supplied; with a null onError the failure is only logged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class DismissMissingDataBannerExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (t: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Logs the failure, then hands it to onError on the view model's scope
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Log.e(exception)
        onError?.let {
            // onError is suspend but this override is not, so the callback gets its own coroutine
            // on the view model's scope.
            model.viewModelScope.launch { it(exception) }
        }
    }
}
