/*
 * Logs a coroutine failure, then passes it to an optional suspend callback; it sits in a coroutine
 * context under the CoroutineExceptionHandler key, and the given view model's scope runs the
 * callback.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeViewModelSetAppAsNotDeprecatedErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the callback gets its own coroutine.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
