/*
 * Coroutine exception handler that logs each uncaught failure in the coroutines whose context
 * holds it, then passes the exception to the optional onError callback.
 */
package com.dramebex.hole19.ui.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DeleteAccountExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (e: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        onError?.run {
            // handleException cannot suspend, so the suspend callback gets its own coroutine tied
            // to the view model's lifetime.
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
