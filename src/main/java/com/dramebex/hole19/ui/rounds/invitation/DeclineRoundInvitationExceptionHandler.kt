/*
 * Coroutine exception handler that logs the throwable it receives and then, only when onError is
 * non-null, forwards it to that callback.
 */
package com.dramebex.hole19.ui.rounds.invitation

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DeclineRoundInvitationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let {
            // Launched on the view model's scope because the callback suspends while
            // handleException is a plain function.
            viewModel.viewModelScope.launch {
                it(e)
            }
        }
    }
}
