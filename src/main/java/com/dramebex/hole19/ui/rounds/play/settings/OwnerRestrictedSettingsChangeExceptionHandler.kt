package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler that is triggered when an exception occurs while toggling an Owner Restricted Setting
 *
 * @param onError: triggered on error toggling Owner Restricted Setting
 */
class OwnerRestrictedSettingsChangeExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Always logged, whether or not onError is set.
        Log.e(exception)

        if (onError != null) {
            // onError runs in a new viewModelScope coroutine, not the failed one, and is skipped
            // once that scope is cancelled.
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
