/*
 * Logs any uncaught exception from a coroutine whose context holds this handler, then passes it to
 * the optional onError callback on the view model's scope.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetStatsExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback is suspending but handleException is not, so the callback gets its own
        // coroutine; a null onError leaves only the log entry.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
