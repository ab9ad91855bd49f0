/*
 * Logs uncaught coroutine exceptions and relays each to an optional suspend callback launched in
 * the view model's scope.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Passing CoroutineExceptionHandler.Key lets the coroutine machinery find this element as the
 * context's exception handler.
 */
class LoadHolesInfoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError(e) }
        }
    }
}
