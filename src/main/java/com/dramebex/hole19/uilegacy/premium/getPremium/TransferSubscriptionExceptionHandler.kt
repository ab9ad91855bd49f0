/*
 * Logs any uncaught coroutine failure and passes it on to an optional suspending onError callback.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransferSubscriptionExceptionHandler(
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
            // handleException is a plain function, so the callback gets its own coroutine on
            // viewModelScope; once that scope is cancelled the callback no longer runs.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
