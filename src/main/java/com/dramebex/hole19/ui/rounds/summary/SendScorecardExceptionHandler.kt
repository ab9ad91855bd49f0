/*
 * Receives uncaught exceptions from coroutines started with it in their context. It writes them to
 * the log, then lets the view model react through the optional callback.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SendScorecardExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Launching in viewModelScope ties the callback to the view model's lifetime rather than
        // to the coroutine that failed.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
