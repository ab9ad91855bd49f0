package com.dramebex.hole19.ui.social.friendshiprequests

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handles coroutine exceptions for the +refreshUser+ action in the View Model.<br>
 * Logs the exception and, if set, hands it to [onErrorInlined] in the View Model's scope.
 */
internal class RefreshUserExceptionHandler(
    private val onErrorInlined: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {

    /**
     * handleException cannot suspend, so the suspend callback is never called here directly.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Logging always happens, even when no callback is set.
        Log.e(exception)

        onErrorInlined?.let {
            // The callback runs in a new coroutine in the View Model's scope; with a null callback
            // the exception is only logged.
            viewModel.viewModelScope.launch { it(exception) }
        }
    }
}
