/*
 * The key parameter has type CoroutineExceptionHandler.Key, so this element always registers under
 * the standard handler key. kotlinx.coroutines looks up that key to report a coroutine's uncaught
 * failure.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs uncaught failures and forwards them to onError on the view model's scope.
class LoadPreviewContentHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    public override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        val onError = this.onError
        if (onError != null) {
            // The callback is suspending, so it runs in a new coroutine. Because that coroutine is
            // launched on viewModelScope, it will not run once that scope has been cancelled.
            viewModel.viewModelScope.launch { onError(exception) }
        }
    }
}
