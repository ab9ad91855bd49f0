/*
 * Coroutine exception handler for the paywall's subscription transfer: every uncaught failure is
 * logged first, then, if a callback was given, passed to that callback inside a new coroutine.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and forwards it to the optional error callback on the view model's scope.
class ProPaywallViewModelTransferSubscriptionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)

        onError?.let {
            // handleException cannot suspend, so the suspend callback runs in its own coroutine on
            // the view model's scope; with a null callback the failure is only logged.
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
