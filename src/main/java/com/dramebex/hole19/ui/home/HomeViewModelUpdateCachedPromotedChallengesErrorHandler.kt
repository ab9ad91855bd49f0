/*
 * Logs every exception that reaches it as a coroutine's exception handler, and if an error
 * callback exists, launches a coroutine in the supplied view model's scope to deliver the
 * exception.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModelUpdateCachedPromotedChallengesErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // Failures thrown by the callback are not handled by this handler.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
