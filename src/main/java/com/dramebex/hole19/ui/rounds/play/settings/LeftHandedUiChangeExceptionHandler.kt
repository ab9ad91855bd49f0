package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler that is triggered when an exception occurs while changing left handed UI mode
 *
 * @param onError: triggered on error saving left handed mode
 */
class LeftHandedUiChangeExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // With onError null the failure is only logged.
        if (onError != null) {
            // The suspend onError needs a coroutine; viewModelScope ties it to the view model, so
            // nothing runs after that scope is cancelled.
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
