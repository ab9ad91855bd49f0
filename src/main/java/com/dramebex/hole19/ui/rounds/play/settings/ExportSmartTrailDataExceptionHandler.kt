package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler that is triggered when an exception occurs while exporting Smart Trail Data
 *
 * @param onError: triggered on error exporting
 */
class ExportSmartTrailDataExceptionHandler(
    val onError: (suspend (throwable: Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Logged before the null check, so every failure is recorded even without onError.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        if (onError != null) {
            // onError suspends but handleException cannot, hence a new viewModelScope coroutine
            // here.
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }
}
