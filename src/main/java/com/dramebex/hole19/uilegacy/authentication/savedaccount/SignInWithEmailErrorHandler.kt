/*
 * Handles coroutine exceptions that reach this context: it logs them first, then launches the
 * optional onError on the view model's scope.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SignInWithEmailErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A failure thrown by onError surfaces in viewModelScope, not back in this handler.
        onError?.let { model.viewModelScope.launch { it(exception) } }
    }
}
