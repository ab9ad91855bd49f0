/*
 * Coroutine exception handler that logs an uncaught failure, then hands it to the optional onError
 * callback.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GetPremiumExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (cause: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Log.e(exception)
        onError?.let {
            // handleException itself cannot suspend, so the suspending callback runs in a new
            // coroutine on the view model's scope; with a null onError only the log happens.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
