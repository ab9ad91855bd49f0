package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler that is triggered when an exception occurs while handling click from ManagePlayers
 *
 * @param onError: triggered on error handling ManagePlayers click
 */
class ManagePlayersClickExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging comes first and is unconditional, so the failure is kept even when no callback
        // was given.
        Log.e(exception)

        if (onError != null) {
            // A separate coroutine is needed because handleException is not suspending.
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
