/*
 * Serves as a context element under the CoroutineExceptionHandler key, so it takes the place of
 * any other handler in the same context. It logs each failure and forwards it to the optional
 * callback.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SaveRoundPostExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // The callback is suspend, so it is launched in viewModelScope rather than called directly
        // from this non-suspending method.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
