/*
 * Catches an uncaught coroutine failure from the session integrity check. It writes the failure to
 * the error log, then hands it to the optional suspend callback.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class CheckSessionIntegrityExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine on the view
        // model's scope; with a null onError only the log entry remains.
        onError?.let { onFailure -> viewModel.viewModelScope.launch { onFailure(exception) } }
    }
}
