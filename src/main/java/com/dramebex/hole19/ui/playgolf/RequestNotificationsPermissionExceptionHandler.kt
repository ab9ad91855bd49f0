/*
 * Logs each uncaught exception from coroutines whose context holds this handler, then passes it to
 * an optional suspend callback.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RequestNotificationsPermissionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine on
        // viewModelScope; when onError is null the exception is only logged.
        onError?.also { viewModel.viewModelScope.launch { it.invoke(exception) } }
    }
}
