/*
 * Serves as the CoroutineExceptionHandler element of a coroutine context: each uncaught failure is
 * logged first, and it is forwarded only when a callback was supplied.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModelSetIsInAppUpdateShownErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // Launched in viewModelScope without this handler in its context, so a failure inside
            // the callback is not routed back here.
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
