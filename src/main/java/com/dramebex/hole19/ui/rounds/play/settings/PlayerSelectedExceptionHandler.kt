package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler that is triggered when an exception occurs while selecting player
 *
 * @param onError: triggered on error selecting player
 */
class PlayerSelectedExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logged even when onError is null.
        Log.e(exception)

        if (onError != null) {
            // The launch passes no handler, so an error thrown by onError is not sent back here.
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
