package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler that is triggered when an exception occurs while changing GPS modes
 *
 * @param onError: triggered on error changing GPS mode
 */
class GpsModeChangeExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Runs for uncaught failures of the coroutine carrying this handler; a null onError means log
     * only.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        if (onError != null) {
            // Launched without this handler, so a throw from onError is not routed back here.
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
