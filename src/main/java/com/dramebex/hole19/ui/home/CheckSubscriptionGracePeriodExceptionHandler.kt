/*
 * Catches an uncaught coroutine failure from the subscription grace period check. It logs the
 * throwable, then passes it to an optional suspend callback.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class CheckSubscriptionGracePeriodExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The suspend callback needs its own coroutine, launched in viewModelScope because this
        // override is not suspending. Nothing is launched when onError is null.
        onError?.let { onFailure -> viewModel.viewModelScope.launch { onFailure(exception) } }
    }
}
