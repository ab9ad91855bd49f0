/*
 * Coroutine exception handler for launches in a view model. It logs each uncaught exception and,
 * only when an onError callback was given, runs that callback in a new coroutine on the view
 * model's scope, so suspend code can react to the failure.
 */
package com.dramebex.hole19.common.ads

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class AdPreferencesViewModelExceptionHandler(
    private val viewModel: BaseViewModel,
    private val onError: (suspend (Throwable) -> Unit)? = null,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        onError?.let { callback ->
            viewModel.viewModelScope.launch {
                callback(exception)
            }
        }
    }
}
