/*
 * Logs each uncaught coroutine failure and, when a callback exists, forwards it through
 * ShareClickErrorAction.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ShareClickExceptionHandler(
    val onErrorInlined: (suspend (throwable: Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null callback stops here, after logging.
        val onError = onErrorInlined ?: return
        // The suspend callback needs a coroutine, so it is launched on the view model's scope
        // rather than run inside handleException.
        model.viewModelScope.launch {
            ShareClickErrorAction(onError, exception)()
        }
    }
}
