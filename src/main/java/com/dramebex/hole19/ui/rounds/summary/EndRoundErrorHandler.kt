/*
 * Logs uncaught coroutine exceptions and relays them to an optional suspend callback.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class EndRoundErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        onError?.let {
            // handleException is a plain function, so the suspend callback needs its own
            // coroutine; starting it on viewModelScope means it is cancelled along with the view
            // model.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
