/*
 * Handles uncaught coroutine exceptions when placed in a coroutine context: each exception is
 * logged first, then, if an onError callback exists, forwarded to it.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DeleteGuestExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // The callback is suspend but this method is not, so it is launched in viewModelScope
            // and is cancelled with that scope.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
