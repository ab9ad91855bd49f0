/*
 * Logs every uncaught exception from coroutines whose context holds this handler, then passes it
 * to onError when one was given; with onError null, logging is the only effect.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CreateOrUpdateGuestExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the suspend callback gets a new coroutine in the
            // view model's viewModelScope.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
